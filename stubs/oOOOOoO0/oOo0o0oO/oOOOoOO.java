// Stands in for androidx.databinding.DataBindingComponent under the renamed name the tree uses.
package oOOOOoO0.oOo0o0oO;

import androidx.databinding.DataBindingComponent;

public interface oOOOoOO extends DataBindingComponent {
}
