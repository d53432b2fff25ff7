/*
 * Defines a shared attribute key and default capability set for engines.
 */
package app.engine;

import io.ktor.util.AttributeKey;

import plugins.HttpTimeoutCapability;

import java.util.Set;

import collectionutils.Sets;

/**
 * Holds only static members.
 */
public abstract class EngineAttributes {

    /**
     * Attribute key under which engine capabilities are stored.
     */
    public static final AttributeKey engineCapabilitiesKey = new AttributeKey("EngineCapabilities");
    /**
     * The default capability set holds only HttpTimeoutCapability.
     */
    public static final Set engineCapabilities = Sets.setOf(HttpTimeoutCapability.INSTANCE);
}
