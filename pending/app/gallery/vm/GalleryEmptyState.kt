package app.gallery.vm

import app.module.background.databinding.layout.BaseViewModel

class GalleryEmptyState : BaseViewModel()
