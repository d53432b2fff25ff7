/*
 * Empty ChatEventHub subinterface; implementers carry only the type.
 */
package app.chat.event;

public interface ProductEvent extends ChatEventHub {
}
