package app.camera.magic.common.helper

import androidx.fragment.app.Fragment

/** Holds the fragment that a page's helpers act for. */
class FragmentDelegate(val fragment: Fragment)
