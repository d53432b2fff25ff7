/*
 * Empty subclass of settings.BaseEntry that adds no fields or behaviour.
 */
package app.config;

public class BaseConfigEntry
		extends settings.BaseEntry
{
}
