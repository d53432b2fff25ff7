/*
 * Contract for turning data, options and a CharacterState into a ResultSupplier.
 */
package app.image2;

import imaging.CharacterState;

import coil3.request.Options;

public interface DecoderFactory {
    public ResultSupplier create(Object data, Options options, CharacterState state);
}
