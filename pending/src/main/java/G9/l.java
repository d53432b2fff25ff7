package G9;

public interface l extends r9.d_2 {
    /**
     * A three-argument call in which the arguments and the result are untyped Objects.
     */
    Object invoke(Object first, Object second, Object third);
}
