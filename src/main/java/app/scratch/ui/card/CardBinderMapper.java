package app.scratch.ui.card;

import androidx.databinding.DataBinderMapper;

/** Binder mapper of a module whose layouts this program doesn't hold: it maps none. */
public class CardBinderMapper extends DataBinderMapper {
}
