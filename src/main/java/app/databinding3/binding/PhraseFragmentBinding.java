package app.databinding3.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.header.WalletToolbar;
import net.cyvandroidpm.dectspower.zx.R;

/** Binding of layout game_phrase_fragment_phrase, as the data binding compiler writes it (the mapper's impl extends it). */
public abstract class PhraseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final WalletToolbar toolbar;
    @NonNull
    public final WalletToolbar walletToolbar; // the callers name the one toolbar both ways
    @NonNull
    public final TextView fragmentContentTv;
    @NonNull
    public final TextView fragmentChallengeDay_1;
    @NonNull
    public final TextView fragmentContentRemaining;
    @NonNull
    public final RecyclerView phraseRecycler;
    @NonNull
    public final RecyclerView answerRecycler;
    @NonNull
    public final View submitButton;
    @NonNull
    public final ViewGroup container;

    protected PhraseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = _root.findViewById(R.id.toolbar);
        this.walletToolbar = this.toolbar;
        this.fragmentContentTv = _root.findViewById(R.id.fragment_content_tv);
        this.fragmentChallengeDay_1 = _root.findViewById(R.id.fragment_challenge_day_1);
        this.fragmentContentRemaining = _root.findViewById(R.id.fragment_content_remaining);
        this.phraseRecycler = _root.findViewById(R.id.phrase_recycler);
        this.answerRecycler = _root.findViewById(R.id.answer_recycler);
        this.submitButton = _root.findViewById(R.id.submit_button);
        this.container = _root.findViewById(R.id.container);
    }
}
