/*
 * Mutable key/value pair for one CSS declaration, which CssPropertyIterator reuses as a single
 * instance; toString builds the CssProperty{key=...} text and hands the value and the closing part
 * to a shim.
 */
package app.zalneza;

public final class CssProperty {

    public String key;

    public String value;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CssProperty{key='");
        sb.append(this.key);
        sb.append("', value='");
        return app.compat.OutlinedKoinAndGroupShim.w(sb, this.value, "'}");
    }
}
