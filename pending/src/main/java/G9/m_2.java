package G9;

public interface m_2 extends r9.d_2 {
    /**
     * Takes four untyped arguments and returns an untyped result.
     */
    Object d(Object first, Object second, Object third, Object fourth);
}
