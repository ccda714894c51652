/*
 * Reacts to daily weather updates by showing the home tab's today section, picking an icon from
 * the first forecast's weather type, and writing that day's temperature range followed by a
 * decoded suffix.
 */
package app.batterycharge.ui.lock

import android.view.View
import androidx.lifecycle.Observer
import app.feature.weather.R
import app.feature.weather.data.model.DailyWeather
import app.main.core.databinding.FragmentHomeTabBinding
import app.common.strings.core.StringBuilders
import app.util.text.codec.core.StringDecoder

class WeatherObserver<T>(@JvmField val owner: TabHolder) :
    Observer<T> {
    /**
     * The cast and !! assume each value emitted is a DailyWeather with non-null forecasts;
     * anything else throws a ClassCastException or NullPointerException.
     */
    override fun onChanged(t: T) = with((t as DailyWeather).forecasts!!) {
        // Only the first forecast entry is used, and an empty list makes get(0) throw.
        val firstData = get(0)
        with((owner.binding() as FragmentHomeTabBinding).feelingTodayLayout) {
            visibility = View.VISIBLE
        }
        // Matches on the weather type's string form; any type not listed falls back to the sunny
        // icon, the same icon used for clear day and night.
        val imageId = when (firstData.weatherType().toString()) {
            "CLOUDY" -> R.drawable.ic_overcast_small
            "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
            "LIGHT_RAIN" -> R.drawable.ic_light_rain_small
            "MODERATE_RAIN" -> R.drawable.ic_moderate_rain_small
            "HEAVY_RAIN" -> R.drawable.ic_heavy_rain_small
            "STORM_RAIN" -> R.drawable.ic_rainstorm_small
            "STORM_SNOW" -> R.drawable.ic_blizzard_small
            "LIGHT_SNOW" -> R.drawable.ic_light_snow_small
            "MODERATE_SNOW" -> R.drawable.ic_moderate_snow_small
            "HEAVY_SNOW" -> R.drawable.ic_heavy_snow_small
            "DUST" -> R.drawable.ic_floating_dust_small
            "SAND" -> R.drawable.ic_sand_dust_small
            "LIGHT_HAZE" -> R.drawable.ic_mild_haze_small
            "MODERATE_HAZE" -> R.drawable.ic_moderate_haze_small
            "HEAVY_HAZE" -> R.drawable.ic_severe_haze_small
            "WIND" -> R.drawable.ic_gale_small
            "FOG" -> R.drawable.ic_fog_small
            "CLEAR_DAY", "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
            else -> R.drawable.ic_sunny_small
        }
        with((owner.binding() as FragmentHomeTabBinding).feelingTodayTextView) {
            text = StringBuilders.create(byteArrayOf(), 64, this).run {
                append(firstData.minTemperature())
                // For example, a minimum of 18 and a maximum of 25 gives "18~25", followed by the
                // decoded suffix.
                append('~')
                append(firstData.maxTemperature())
                append(StringDecoder.decode(byteArrayOf(), 173)).toString()
            }
        }
        (owner.binding() as FragmentHomeTabBinding).feelingTodayImageView.setImageResource(imageId)
    }
}
