package app.cleanup.binding.databinding

/** The home header container's binding, under the name the home fragment casts it to. */
typealias FragmentSelectionBinding = app.cleaner.header.databinding.CleanupFragmentHeaderContainerBinding
