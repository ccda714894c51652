// Stand-in for AndroidX Startup's Initializer under the renamed name the app uses; hands on to it.
package support.startup

interface StartupInitializer<T> : androidx.startup.Initializer<T>
