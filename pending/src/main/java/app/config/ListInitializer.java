package app.config;

import coil3.ImageLoader.Builder;

import java.util.ArrayList;

/** Adds a handler to one of the holder's lists, depending on the kind. */
public final class ListInitializer
		implements parsing.ParserExtension, rendering.RendererExtension
{
	/**
	 * 0 adds a block handler; any other value adds an inline handler.
	 */
	public final int kind;
	
	public ListInitializer(int kind) {
		this.kind = kind;
	}

	@Override
	public final void extend(Builder holder)
	{
		// Each call adds a new handler, so extending twice leaves duplicates.
		switch (kind) {
			case 0:
				((ArrayList) holder.blockHandlers).add(new blocks.BlockHandler());
				break;
			
			default:
				((ArrayList) holder.inlineHandlers).add(new inlines.InlineHandler(0));
		}
	}
}
