/*
 * A PairedLayer whose own program and both children use vertex and fragment sources read from two
 * assets.
 */
package app.gl.layer.pair;

import android.content.Context;

import app.ui.photo.util.GlUtils;
import app.util.text.codec.core.StringDecoder;

public class SidePairLayer extends PairedLayer {
    public SidePairLayer(final Context context) {
        super(context,
                GlUtils.readAssetText(context, StringDecoder.decode(new byte[0], 183)),
                GlUtils.readAssetText(context, StringDecoder.decode(new byte[0], 75))
        );
    }
}
