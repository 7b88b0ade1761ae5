/*
 * Builds one Markdown span object per call, with the kind of span fixed by the integer given to
 * the constructor. getSpans reads the shared theme, loaders and resolvers from the
 * MarkwonConfiguration and the per-node values from the RenderPropsImpl. Required props are read
 * with require, so a kind that needs a prop depends on the renderer having set it first. Optional
 * props are read straight from the values map and may be null. No state is kept between calls, so
 * every call returns a new span.
 */
package io.noties.markwon.image;

import coil.util._Calls;

import com.google.android.gms.stats.zzb;

import io.noties.markwon.LinkResolver;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.Prop;
import io.noties.markwon.RenderPropsImpl;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.CoreProps$ListItemType;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.CodeBlockSpan;
import io.noties.markwon.core.spans.CodeSpan;
import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.HeadingSpan;
import io.noties.markwon.core.spans.LinkSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;

import java.util.Map;

public final class ImageSpanFactory implements SpanFactory {

    /**
     * Selects the branch in getSpans; 0 to 8 pick a specific span and every other value, negatives
     * included, falls to the default branch.
     */
    public final int classId;

    public ImageSpanFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object getSpans(MarkwonConfiguration markwonConfiguration, RenderPropsImpl renderPropsImpl) {
        switch (classId) {
            case 0:
                // falls back to false when the prop is not set
                Object replacementTextIsLink = renderPropsImpl.values.get(ImageProps.REPLACEMENT_TEXT_IS_LINK);
                // The drawable is built from the required destination, the configuration's loader
                // and size resolver, and an image size that stays null when the prop is unset.
                return new AsyncDrawableSpan(
                        markwonConfiguration.theme,
                        new AsyncDrawable((String) ImageProps.DESTINATION.require(renderPropsImpl),
                                markwonConfiguration.asyncDrawableLoader,
                                markwonConfiguration.imageSizeResolver,
                                (ImageSize) renderPropsImpl.values.get(ImageProps.IMAGE_SIZE)),
                        ((Boolean) (replacementTextIsLink != null ? replacementTextIsLink : Boolean.FALSE)).booleanValue());
            case 1:
                return new BlockQuoteSpan(markwonConfiguration.theme, 0);
            case 2:
                return new CodeBlockSpan(markwonConfiguration.theme);
            case 3:
                return new CodeSpan(markwonConfiguration.theme);
            case 4:
                return new EmphasisSpan(0);
            case 5:
                // The heading level is required and unboxed, so this branch needs an Integer
                // stored under HEADING_LEVEL.
                return new HeadingSpan(markwonConfiguration.theme, ((Integer) CoreProps.HEADING_LEVEL.require(renderPropsImpl)).intValue());
            case 6:
                return new LinkSpan(
                        markwonConfiguration.theme,
                        (String) CoreProps.LINK_DESTINATION.require(renderPropsImpl),
                        markwonConfiguration.linkResolver);
            case 7:
                return CoreProps.LIST_ITEM_TYPE.require(renderPropsImpl) == CoreProps$ListItemType.BULLET
                        ? new BulletListItemSpan(
                                markwonConfiguration.theme,
                                ((Integer) CoreProps.BULLET_LIST_ITEM_LEVEL.require(renderPropsImpl)).intValue())
                        : new OrderedListItemSpan(
                                markwonConfiguration.theme,
                                String.valueOf(CoreProps.ORDERED_LIST_ITEM_NUMBER.require(renderPropsImpl)).concat(".\u00a0"));
            case 8:
                return new EmphasisSpan(1);
            // Reached for 9 and any unlisted value.
            default:
                return new BlockQuoteSpan(markwonConfiguration.theme, 1);
        }
    }
}
