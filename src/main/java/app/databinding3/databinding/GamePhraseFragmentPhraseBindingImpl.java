package app.databinding3.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.databinding3.binding.PhraseFragmentBinding;

/** Binding implementation of layout game_phrase_fragment_phrase, made by app.databinding3.DataBinderMapperImpl. */
public class GamePhraseFragmentPhraseBindingImpl extends PhraseFragmentBinding {
    public GamePhraseFragmentPhraseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
