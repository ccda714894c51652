// Stand-in for AndroidX's ViewModelProvider under the renamed name the app uses; hands on to it.
package support.lifecycle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentNavigatorBuilder(owner: ViewModelStoreOwner) : ViewModelProvider(owner)
