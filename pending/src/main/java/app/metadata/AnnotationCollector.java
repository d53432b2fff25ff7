/*
 * Declares callbacks that collect annotations for descriptors into a caller-supplied list, plus
 * one shared DefaultLoader.
 */
package app.metadata;

import java.util.ArrayList;

import descriptors.ChatDaoImpl;
import descriptors.MessageDaoImpl;

public interface AnnotationCollector {
    /**
     * Interface fields are implicitly static and final, so every implementor shares this one
     * instance.
     */
    DefaultLoader DEFAULT = new DefaultLoader();

    void appendAnnotations(final MessageDaoImpl descriptor, final ArrayList result);

    void visitAnnotation(final ChatDaoImpl descriptor);
}
