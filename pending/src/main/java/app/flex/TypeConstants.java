package app.flex;

/**
 * Holds the qualified name of java.lang.Class.
 */
public abstract class TypeConstants
{
    /**
     * Shared constant naming java.lang.Class, built once when the class is first loaded.
     */
    public static final naming.QualifiedName classType = new naming.QualifiedName("java.lang.Class");
}
