/*
 * Resolves a layout id to a generated binding. layoutIdsByCode gives a code, the root view's tag
 * is checked, codes 1 to 50 each build their own numbered BindingImpl, and codes 51 to 100 are
 * passed to createComponent. getLayoutId goes the other way, from a tag string through
 * KeyLookup.idsByKey to a layout id. Both maps are declared empty here, so lookups find nothing
 * until entries are put into them, and a missing entry yields 0 in either direction. A non-null
 * tag that does not match the code's expected string throws instead of returning null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import java.util.HashMap;
import app.databinding2.ObserverRegistry.Layout01BindingImpl;
import app.databinding2.ObserverRegistry.Layout02BindingImpl;
import app.databinding2.ObserverRegistry.Layout03BindingImpl;
import app.databinding2.ObserverRegistry.Layout04BindingImpl;
import app.databinding2.ObserverRegistry.Layout05BindingImpl;
import app.databinding2.ObserverRegistry.Layout06BindingImpl;
import app.databinding2.ObserverRegistry.Layout07BindingImpl;
import app.databinding2.ObserverRegistry.Layout08BindingImpl;
import app.databinding2.ObserverRegistry.Layout09BindingImpl;
import app.databinding2.ObserverRegistry.Layout10BindingImpl;
import app.databinding2.ObserverRegistry.Layout11BindingImpl;
import app.databinding2.ObserverRegistry.Layout12BindingImpl;
import app.databinding2.ObserverRegistry.Layout13BindingImpl;
import app.databinding2.ObserverRegistry.Layout14BindingImpl;
import app.databinding2.ObserverRegistry.Layout15BindingImpl;
import app.databinding2.ObserverRegistry.Layout16BindingImpl;
import app.databinding2.ObserverRegistry.Layout17BindingImpl;
import app.databinding2.ObserverRegistry.Layout18BindingImpl;
import app.databinding2.ObserverRegistry.Layout19BindingImpl;
import app.databinding2.ObserverRegistry.Layout20BindingImpl;
import app.databinding2.ObserverRegistry.Layout21BindingImpl;
import app.databinding2.ObserverRegistry.Layout22BindingImpl;
import app.databinding2.ObserverRegistry.Layout23BindingImpl;
import app.databinding2.ObserverRegistry.Layout24BindingImpl;
import app.databinding2.ObserverRegistry.Layout25BindingImpl;
import app.databinding2.ObserverRegistry.Layout26BindingImpl;
import app.databinding2.ObserverRegistry.Layout27BindingImpl;
import app.databinding2.ObserverRegistry.Layout28BindingImpl;
import app.databinding2.ObserverRegistry.Layout29BindingImpl;
import app.databinding2.ObserverRegistry.Layout30BindingImpl;
import app.databinding2.ObserverRegistry.Layout31BindingImpl;
import app.databinding2.ObserverRegistry.Layout32BindingImpl;
import app.databinding2.ObserverRegistry.Layout33BindingImpl;
import app.databinding2.ObserverRegistry.Layout34BindingImpl;
import app.databinding2.ObserverRegistry.Layout35BindingImpl;
import app.databinding2.ObserverRegistry.Layout36BindingImpl;
import app.databinding2.ObserverRegistry.Layout37BindingImpl;
import app.databinding2.ObserverRegistry.Layout38BindingImpl;
import app.databinding2.ObserverRegistry.Layout39BindingImpl;
import app.databinding2.ObserverRegistry.Layout40BindingImpl;
import app.databinding2.ObserverRegistry.Layout41BindingImpl;
import app.databinding2.ObserverRegistry.Layout42BindingImpl;
import app.databinding2.ObserverRegistry.Layout43BindingImpl;
import app.databinding2.ObserverRegistry.Layout44BindingImpl;
import app.databinding2.ObserverRegistry.Layout45BindingImpl;
import app.databinding2.ObserverRegistry.Layout46BindingImpl;
import app.databinding2.ObserverRegistry.Layout47BindingImpl;
import app.databinding2.ObserverRegistry.Layout48BindingImpl;
import app.databinding2.ObserverRegistry.Layout49BindingImpl;
import app.databinding2.ObserverRegistry.Layout50BindingImpl;
import app.strings.messages.codec.MessageStrings;
import app.strings.tags.codec.TagStrings;

import app.util.text.codec.core.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BaseScanStatusView extends DataBinderMapper {

    // maps a layout id to its internal binding code.
    public static final SparseIntArray layoutIdsByCode = new SparseIntArray(70);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

        // check if layout id it is present or not
        int code = layoutIdsByCode.get(layoutId);
        if (code > 0) {
            Object tag = view.getTag();
            // A known layout's root view must carry a tag, since without one the expected binding
            // cannot be verified. This path throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 47));
            }
            // codes come in groups of 50; the second group is handled by createComponent.
            int group = (code - 1) / 50;
            if (group == 0) {
                ViewDataBinding binding;
                // Each case below follows the same shape. It compares the expected string with the
                // view's tag, throws IllegalArgumentException built from the tag if they differ,
                // and otherwise builds that code's binding from the same component and root view.
                switch (code) {
                    // Reached when layoutIdsByCode maps the layout id to 1, the first code of
                    // group 0 because (1 - 1) / 50 = 0. Its expected tag comes from TagStrings.
                    case 1:
                        // equals runs on the decoded String, so a tag of any other type, such as
                        // an Integer, fails this test and throws.
                        if (!TagStrings.decode(new byte[]{}, 85).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 108, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout01BindingImpl(bindingComponent, view);
                        break;
                    // Code 2 takes its expected tag from StringDecoder rather than TagStrings, and
                    // its mismatch message comes from concatWithTag instead of formatWithTag.
                    case 2:
                        if (!StringDecoder.decode(new byte[]{}, 96).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 106, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout02BindingImpl(bindingComponent, view);
                        break;
                    // Code 3 checks against TagStrings. On a match, binding is set and the break
                    // leads to the single return after the switch.
                    case 3:
                        if (!TagStrings.decode(new byte[]{}, 21).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 106, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout03BindingImpl(bindingComponent, view);
                        break;
                    // Code 4 compares with StringDecoder's result, and a mismatch builds its
                    // message through formatWithTag using a freshly created StringBuilder.
                    case 4:
                        if (!StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 245, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout04BindingImpl(bindingComponent, view);
                        break;
                    // Code 5 uses the same StringDecoder and formatWithTag pairing as code 4 and
                    // differs only in its arguments and in building Layout05BindingImpl.
                    case 5:
                        if (!StringDecoder.decode(new byte[]{}, 70).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 228, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout05BindingImpl(bindingComponent, view);
                        break;
                    // Code 6 pairs a TagStrings check with concatWithTag for the error, and passes
                    // the offending tag to the helper along with the builder.
                    case 6:
                        if (!TagStrings.decode(new byte[]{}, 173).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 115, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout06BindingImpl(bindingComponent, view);
                        break;
                    // Code 7: a root view tagged for another layout fails here with
                    // IllegalArgumentException rather than null, so a mismatch between layout and
                    // code shows up at once.
                    case 7:
                        if (!TagStrings.decode(new byte[]{}, 203).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 230, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout07BindingImpl(bindingComponent, view);
                        break;
                    // Code 8 either throws or sets binding, like every numbered case here, so no
                    // case falls through into the next.
                    case 8:
                        if (!TagStrings.decode(new byte[]{}, 209).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 120, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout08BindingImpl(bindingComponent, view);
                        break;
                    // Code 9 checks against StringDecoder before creating Layout09BindingImpl from
                    // the same component and root view.
                    case 9:
                        if (!StringDecoder.decode(new byte[]{}, 140).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 246, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout09BindingImpl(bindingComponent, view);
                        break;
                    // Code 10 is still in group 0 because (10 - 1) / 50 = 0. It checks a
                    // TagStrings value and reports mismatches through concatWithTag.
                    case 10:
                        if (!TagStrings.decode(new byte[]{}, 65).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 168, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout10BindingImpl(bindingComponent, view);
                        break;
                    // Code 11 validates with StringDecoder, and the new Layout11BindingImpl
                    // becomes the value returned to the data-binding caller.
                    case 11:
                        if (!StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 71, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout11BindingImpl(bindingComponent, view);
                        break;
                    // Code 12 starts a run, codes 12 to 15, in which each case validates with
                    // TagStrings and reports through concatWithTag.
                    case 12:
                        if (!TagStrings.decode(new byte[]{}, 90).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 64, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout12BindingImpl(bindingComponent, view);
                        break;
                    // Code 13 accepts only its own expected tag, so any other non-null tag,
                    // including one expected by code 12, throws.
                    case 13:
                        if (!TagStrings.decode(new byte[]{}, 77).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 146, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout13BindingImpl(bindingComponent, view);
                        break;
                    // Reached when layoutIdsByCode maps the layout id to 14. Layout14BindingImpl
                    // is built only once the TagStrings comparison matches.
                    case 14:
                        if (!TagStrings.decode(new byte[]{}, 86).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 221, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout14BindingImpl(bindingComponent, view);
                        break;
                    // Code 15 ends the TagStrings and concatWithTag run. Its message is built from
                    // the builder and the tag.
                    case 15:
                        if (!TagStrings.decode(new byte[]{}, 136).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 206, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout15BindingImpl(bindingComponent, view);
                        break;
                    // Code 16 switches back to StringDecoder for the expected tag and to
                    // formatWithTag for the error text.
                    case 16:
                        if (!StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 151, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout16BindingImpl(bindingComponent, view);
                        break;
                    // Code 17 begins a run through code 20 in which TagStrings checks are paired
                    // with formatWithTag messages.
                    case 17:
                        if (!TagStrings.decode(new byte[]{}, 18).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 157, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout17BindingImpl(bindingComponent, view);
                        break;
                    // Code 18: the tag was read once before the switch, so every case compares
                    // that same object.
                    case 18:
                        if (!TagStrings.decode(new byte[]{}, 180).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 9, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout18BindingImpl(bindingComponent, view);
                        break;
                    // Code 19 must see its TagStrings value as the root tag before
                    // Layout19BindingImpl is built.
                    case 19:
                        if (!TagStrings.decode(new byte[]{}, 37).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 160, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout19BindingImpl(bindingComponent, view);
                        break;
                    // Code 20 closes the TagStrings and formatWithTag run and yields
                    // Layout20BindingImpl on a match.
                    case 20:
                        if (!TagStrings.decode(new byte[]{}, 22).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 222, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout20BindingImpl(bindingComponent, view);
                        break;
                    // Code 21 pairs a TagStrings check with a concatWithTag failure message.
                    case 21:
                        if (!TagStrings.decode(new byte[]{}, 224).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 229, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout21BindingImpl(bindingComponent, view);
                        break;
                    // Code 22 validates with TagStrings, and a mismatch stops binding before any
                    // Layout22BindingImpl is constructed.
                    case 22:
                        if (!TagStrings.decode(new byte[]{}, 53).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 183, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout22BindingImpl(bindingComponent, view);
                        break;
                    // Reached when the layout id maps to 23. The expected tag comes from
                    // StringDecoder and errors are worded by formatWithTag.
                    case 23:
                        if (!StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 163, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout23BindingImpl(bindingComponent, view);
                        break;
                    // Code 24 checks a TagStrings value and reports a mismatch through
                    // concatWithTag.
                    case 24:
                        if (!TagStrings.decode(new byte[]{}, 233).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 121, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout24BindingImpl(bindingComponent, view);
                        break;
                    // Code 25 sits mid-group, where (25 - 1) / 50 = 0 still holds, and its tag
                    // check uses TagStrings.
                    case 25:
                        if (!TagStrings.decode(new byte[]{}, 120).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 40, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout25BindingImpl(bindingComponent, view);
                        break;
                    // Code 26 checks TagStrings and, on a mismatch, reports through formatWithTag.
                    case 26:
                        if (!TagStrings.decode(new byte[]{}, 233).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 119, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout26BindingImpl(bindingComponent, view);
                        break;
                    // Code 27 starts three StringDecoder cases in a row, codes 27 to 29, whose
                    // error helpers alternate between formatWithTag and concatWithTag.
                    case 27:
                        if (!StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 74, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout27BindingImpl(bindingComponent, view);
                        break;
                    // Code 28 builds Layout28BindingImpl on a StringDecoder match and reports any
                    // mismatch through concatWithTag.
                    case 28:
                        if (!StringDecoder.decode(new byte[]{}, 91).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 31, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout28BindingImpl(bindingComponent, view);
                        break;
                    // Code 29 ends that StringDecoder run and reports through formatWithTag.
                    case 29:
                        if (!StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 144, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout29BindingImpl(bindingComponent, view);
                        break;
                    // Code 30 returns to TagStrings. A null tag never gets here because it was
                    // rejected before the switch.
                    case 30:
                        if (!TagStrings.decode(new byte[]{}, 121).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 234, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout30BindingImpl(bindingComponent, view);
                        break;
                    // Code 31 checks TagStrings and uses concatWithTag to word the failure.
                    case 31:
                        if (!TagStrings.decode(new byte[]{}, 118).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 164, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout31BindingImpl(bindingComponent, view);
                        break;
                    // Reached when the layout id maps to 32. A StringDecoder comparison gates the
                    // construction of Layout32BindingImpl.
                    case 32:
                        if (!StringDecoder.decode(new byte[]{}, 129).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 56, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout32BindingImpl(bindingComponent, view);
                        break;
                    // Code 33 validates through TagStrings and reports through formatWithTag.
                    case 33:
                        if (!TagStrings.decode(new byte[]{}, 147).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 17, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout33BindingImpl(bindingComponent, view);
                        break;
                    // Code 34 uses StringDecoder for its expected tag and concatWithTag for the
                    // error, and code 35 also relies on StringDecoder.
                    case 34:
                        if (!StringDecoder.decode(new byte[]{}, 40).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 68, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout34BindingImpl(bindingComponent, view);
                        break;
                    // Code 35 pairs its StringDecoder check with a formatWithTag message.
                    case 35:
                        if (!StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 102, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout35BindingImpl(bindingComponent, view);
                        break;
                    // Code 36 begins a run up to code 39 in which each case checks TagStrings and
                    // reports with formatWithTag.
                    case 36:
                        if (!TagStrings.decode(new byte[]{}, 132).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 229, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout36BindingImpl(bindingComponent, view);
                        break;
                    // Code 37: only an exact string match yields Layout37BindingImpl, because
                    // comparison is by equals and not by prefix or type.
                    case 37:
                        if (!TagStrings.decode(new byte[]{}, 250).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 168, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout37BindingImpl(bindingComponent, view);
                        break;
                    // Code 38 checks TagStrings and falls back to formatWithTag on a mismatch.
                    case 38:
                        if (!TagStrings.decode(new byte[]{}, 58).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 27, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout38BindingImpl(bindingComponent, view);
                        break;
                    // Code 39 ends the TagStrings and formatWithTag run.
                    case 39:
                        if (!TagStrings.decode(new byte[]{}, 34).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 19, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout39BindingImpl(bindingComponent, view);
                        break;
                    // Code 40 uses TagStrings but reports with concatWithTag, unlike the four
                    // codes before it.
                    case 40:
                        if (!TagStrings.decode(new byte[]{}, 182).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 135, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout40BindingImpl(bindingComponent, view);
                        break;
                    // Code 41 checks StringDecoder and reports through concatWithTag.
                    case 41:
                        if (!StringDecoder.decode(new byte[]{}, 114).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 75, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout41BindingImpl(bindingComponent, view);
                        break;
                    // Reached when the layout id maps to 42. The TagStrings check must pass before
                    // Layout42BindingImpl is built.
                    case 42:
                        if (!TagStrings.decode(new byte[]{}, 103).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 68, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout42BindingImpl(bindingComponent, view);
                        break;
                    // Code 43 pairs a StringDecoder check with a concatWithTag message.
                    case 43:
                        if (!StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 102, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout43BindingImpl(bindingComponent, view);
                        break;
                    // Code 44 checks TagStrings and reports through concatWithTag.
                    case 44:
                        if (!TagStrings.decode(new byte[]{}, 43).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 44, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout44BindingImpl(bindingComponent, view);
                        break;
                    // Code 45 checks StringDecoder. From here to code 50, only code 47 uses
                    // TagStrings.
                    case 45:
                        if (!StringDecoder.decode(new byte[]{}, 90).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 186, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout45BindingImpl(bindingComponent, view);
                        break;
                    // Code 46 checks StringDecoder and reports through concatWithTag.
                    case 46:
                        if (!StringDecoder.decode(new byte[]{}, 89).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 201, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout46BindingImpl(bindingComponent, view);
                        break;
                    // Code 47 is the one TagStrings check among codes 45 to 50.
                    case 47:
                        if (!TagStrings.decode(new byte[]{}, 57).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 233, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout47BindingImpl(bindingComponent, view);
                        break;
                    // Code 48 checks StringDecoder and reports through formatWithTag.
                    case 48:
                        if (!StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 235, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout48BindingImpl(bindingComponent, view);
                        break;
                    // Code 49 checks StringDecoder and reports through concatWithTag.
                    case 49:
                        if (!StringDecoder.decode(new byte[]{}, 174).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.concatWithTag(new byte[]{}, 24, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout49BindingImpl(bindingComponent, view);
                        break;
                    // Code 50 is the last code this switch builds: (50 - 1) / 50 = 0, while code
                    // 51 would give 1 and go to createComponent.
                    case 50:
                        if (!StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
                            StringBuilder builder = new StringBuilder();
                            String s = MessageStrings.formatWithTag(new byte[]{}, 61, builder, tag);
                            throw new IllegalArgumentException(s);
                        }
                        binding = new Layout50BindingImpl(bindingComponent, view);
                        break;
                    default:
                        binding = null;
                        break;
                }
                // Every numbered case has either set binding or thrown by now, so this returns the
                // binding built for codes 1 to 50.
                return binding;
            }
            // Codes 51 to 100 land here, since (51 - 1) / 50 and (100 - 1) / 50 both give 1. The
            // tag read above is passed along so it is not fetched again.
            if (group == 1) {
                return createComponent(bindingComponent, view, code, tag);
            }
        }
        // Reached for a code of 0 or less, meaning no usable entry, and for codes above 100, whose
        // group of 2 or more matches no branch.
        return null;
    }

    @Override
    public int getLayoutId(String key) {
        // 0 is the result both for a null key and, below, for a key with no entry.
        if (key == null) {
            return 0;
        }
        // The lookup result is tested for null before it is unboxed, so an absent key gives 0
        // instead of a NullPointerException.
        Integer generatedId = KeyLookup.idsByKey.get(key);
        return generatedId == null ? 0 : generatedId;
    }

    public static class KeyLookup {

        /**
         * Presized for 70 keys like layoutIdsByCode. The map is public and mutable, and
         * getLayoutId reads it directly.
         */
        public static final HashMap<String, Integer> idsByKey = new HashMap<>(70);
    }

}
