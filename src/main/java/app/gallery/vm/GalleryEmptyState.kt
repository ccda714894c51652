/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package app.gallery.vm

import app.ui.binding.base.BaseViewModel

class GalleryEmptyState : BaseViewModel()
