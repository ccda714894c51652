package app.databinding2;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.main.binding.MenuHolder;
import app.databinding2.main.binding.ProgressHolder;
import app.databinding2.main.binding.SwitchHolder;
import app.databinding2.main.binding.SpinnerHolder;
import app.databinding2.main.binding.RatingHolder;
import app.databinding2.main.binding.SeekHolder;
import app.databinding2.main.binding.ImageHolder;
import app.databinding2.main.binding.CardHolder;
import app.databinding2.main.binding.TabHolder;
import app.databinding2.main.binding.ButtonHolder;
import app.databinding2.main.binding.TextHolder;
import app.databinding2.main.binding.GridHolder;
import app.databinding2.main.binding.TooltipHolder;
import app.databinding2.main.binding.ChipHolder;
import app.databinding2.main.binding.ListHolder;
import app.databinding2.main.binding.FrameHolder;
import app.databinding2.main.binding.PickerHolder;
import app.databinding2.main.binding.DialogHolder;
import app.databinding2.main.binding.ToolbarHolder;
import app.databinding2.main.binding.WebHolder;
import app.cache.throttle.ConsoleDataBinderMapper;
import app.util.text.codec.core.StringDecoder;
import app.text.format.core.MessageBuilder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComponentFactory extends DataBinderMapper {

    // Creates the binding for layout ids 51 to 70 after checking the view's tag.
    public final ViewDataBinding createComponent(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 70:
                if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 131).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 146, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new TooltipHolder(component, view);
            case 69:
                if (!StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.compose(new byte[]{}, 84, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new WebHolder(component, view);
            case 68:
                if (!StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 205, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new ToolbarHolder(component, view);
            case 67:
                if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 138).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 37, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new DialogHolder(component, view);
            case 66:
                if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 191).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.compose(new byte[]{}, 187, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new GridHolder(component, view);
            case 65:
                if (!StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 110, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new MenuHolder(component, view);
            case 64:
                if (!StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 23, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new TabHolder(component, view);
            case 63:
                if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 67).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 26, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new CardHolder(component, view);
            case 62:
                if (!StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.compose(new byte[]{}, 66, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new ChipHolder(component, view);
            case 61:
                if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 54).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 150, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new RatingHolder(component, view);
            case 60:
                if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 42).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.compose(new byte[]{}, 86, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new SpinnerHolder(component, view);
            case 59:
                if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 16).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.compose(new byte[]{}, 168, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new PickerHolder(component, view);
            case 58:
                if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 87).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.compose(new byte[]{}, 210, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new SeekHolder(component, view);
            case 57:
                if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 201).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.compose(new byte[]{}, 159, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new FrameHolder(component, view);
            case 56:
                if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 4).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 241, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new ProgressHolder(component, view);
            case 55:
                if (!StringDecoder.decode(new byte[]{}, 97).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.compose(new byte[]{}, 48, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new SwitchHolder(component, view);
            case 54:
                if (!StringDecoder.decode(new byte[]{}, 232).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 33, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new ListHolder(component, view);
            case 53:
                if (!oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 146).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 4, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new TextHolder(component, view);
            case 52:
                if (!StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 168, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new ImageHolder(component, view);
            case 51:
                if (!StringDecoder.decode(new byte[]{}, 31).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String s = MessageBuilder.build(new byte[]{}, 244, builder, tag);
                    throw new IllegalArgumentException(s);
                }
                return new ButtonHolder(component, view);
        }
        return null;
    }

    // Mappers of the modules this one depends on.
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> components = new ArrayList<>(19);
        components.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        components.add(new app.items.binding.ItemBinderProvider());
        components.add(new app.game.ui.screens.main.GameMainBinder());
        components.add(new app.game.ui.screens.detail.GameDetailBinder());
        components.add(new app.game.ui.extra.ExtraBinderProvider());
        components.add(new app.lottery.binding.extra.ExtraBindingMapper());
        components.add(new app.account.session.CoreBindingMapper());
        components.add(new ad.nativeview.binding.AdDataBinderMapper());
        components.add(new app.databinding.AdBinderMapper());
        components.add(new app.databinding2.module.ModuleBinderMapper());
        components.add(new app.binding.core.DataBinderMapperImpl());
        components.add(new app.databinding.binder.LayoutBinderMapper());
        components.add(new app.cleanup.databinding.CleanupDataMapper());
        components.add(new app.lifecycle2.OpenDataBinderMapper());
        components.add(new app.databinding.mapper.AppDataBinderMapper());
        components.add(new app.cache.extra.binding.ExtraBinderEight());
        components.add(new ConsoleDataBinderMapper());
        components.add(new app.ads.core.TabViewFactory());
        components.add(new app.router.WebDataBinderMapper());
        return components;
    }
}
