package app.image2;

import imaging.CharacterState;

import request.FetchOptions;

/**
 * Builds a decoder for one piece of request data.
 */
public interface DecoderFactory {
    public ResultSupplier create(Object data, FetchOptions options, CharacterState state);
}
