package com.resource.phrase.values;

import net.cyvandroidpm.dectspower.zx.R;

/** Resource ids of the phrase screens. */
public final class BaseScanStatusView {
    public static final int PhraseStatusBar = R.color.PhraseStatusBar;
}
