/*
 * A mutable postal address and phone number; every field defaults to an empty string.
 */
package app.model3

data class Address(
    var line1: String = "",
    var line2: String = "",
    var city: String = "",
    var region: String = "",
    var postalCode: String = "",
    var country: String = "",
    var phone: String = "",
)
