package app.main.ui.game.detail;

import androidx.databinding.DataBinderMapper;

/** Binder mapper of a module whose layouts this program doesn't hold: it maps none. */
public class GameDetailBinder extends DataBinderMapper {
}
