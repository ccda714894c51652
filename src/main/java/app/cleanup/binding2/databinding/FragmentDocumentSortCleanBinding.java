package app.cleanup.binding2.databinding;

import android.view.View;

/** Binding of layout cleanup_fragment_document_sort_clean (its typed base, as DocumentSortFragment uses it); the cleanup module's binder mapper makes it. */
public abstract class FragmentDocumentSortCleanBinding extends app.main.databinding.layout.CleanupBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView selectButton;

    protected FragmentDocumentSortCleanBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView selectButton, android.widget.LinearLayout primaryView, android.widget.LinearLayout secondaryView, android.widget.LinearLayout tertiaryView) {
        super(bindingComponent, root, localFieldCount, primaryView, secondaryView, tertiaryView);
        this.recyclerView = recyclerView;
        this.selectButton = selectButton;
    }
}
