/*
 * Holds the customer profile as Gson reads it from JSON, with each field mapped to a key through
 * SerializedName. The profile is stored in a local file: save writes it as JSON, and load reads it
 * back only if that file exists, so load returns null until save has run at least once. The nested
 * enums decode the status and gender strings. The getters and converters build display names, a
 * rating level, a SimpleData entry and a NewCustomerRequestObject from the same nullable fields.
 */
package ru.galvofen.customer.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import ru.galvofen.customer.R
import ru.galvofen.customer.network.getGson
import ru.galvofen.customer.utils.DateTime
import ru.galvofen.customer.utils.FileName
import ru.galvofen.customer.utils.FileUtils
import ru.galvofen.customer.utils.toJsonString

data class Profile(
    @SerializedName("uid") var uid: String?,
    @SerializedName("phone") var phone: String?,
    @SerializedName("birthday") var birthday: DateTime?,
    @SerializedName("canUpdatePersonalData") val canUpdatePersonalData: Boolean?,
    @SerializedName("email") var email: String?,
    @SerializedName("firstName") var firstName: String?,
    @SerializedName("lastName") var lastName: String?,
    @SerializedName("registrationDate") var registrationDate: DateTime?,
    @SerializedName("secondName") var secondName: String?,
    @SerializedName("gender") var gender: Gender?,
    @SerializedName("barcode") var barcode: String?,
    @SerializedName("status") var status: ProfileState?,
    @SerializedName("rating") var rating: String?,
    @SerializedName("personalManager") val personalManager: Profile?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("subscriptionEmail") var subscriptionEmail: Boolean?,
    @SerializedName("subscriptionSms") var subscriptionSms: Boolean?,
    @SerializedName("userCode") var userCode: String?

) {
    enum class ProfileState {
        @SerializedName("unauthorized")
        unauthorized,
        @SerializedName("missingPersonalData")
        missingPersonalData,
        @SerializedName("active")
        active
    }

    companion object {
        /**
         * Returns null when the profile file is absent; otherwise the file's text is parsed into a
         * Profile.
         */
        fun load(context: Context): Profile? =
            if (FileUtils(context).isFileExists(FileName.Profile))
                getGson().fromJson(
                    FileUtils(context).readFromFile(FileName.Profile),
                    Profile::class.java
                )
            else null

        /**
         * Builds an unauthorized placeholder: status is unauthorized, the three boolean flags are
         * false and every other field is null.
         */
        fun default() = Profile(
            uid = null,
            phone = null,
            birthday = null,
            email = null,
            firstName = null,
            lastName = null,
            registrationDate = null,
            secondName = null,
            gender = null,
            barcode = null,
            rating = null,
            status = ProfileState.unauthorized,
            personalManager = null,
            photo = null,
            canUpdatePersonalData = false,
            subscriptionEmail = false,
            subscriptionSms = false,
            userCode = null
        )
    }

    val userRatingEnum: UserRatingEnum
        get() {
            when (rating) {
                "bronze" -> return UserRatingEnum.BRONZE
                "silver" -> return UserRatingEnum.SILVER
                "base" -> return UserRatingEnum.BASE
                "gold" -> return UserRatingEnum.GOLD
                "black" -> return UserRatingEnum.BLACK
            }
            // Any other rating string, including null, falls back to BASE.
            return UserRatingEnum.BASE
        }

    val firstLastName: String
        get() {
            // A null or empty last name adds nothing; otherwise the last name goes on its own
            // line, so "Ivan" and "Petrov" give "Ivan\nPetrov".
            val ln = lastName.let {
                if (it.isNullOrEmpty()) ""
                else "\n" + it
            }
            return "$firstName$ln"
        }

    @Suppress("unused")
    enum class NameOptions {
        LnFnSn,
        LnFn,
        FnLn,
        FnSnLn,
        Search
    }

    /**
     * Returns "" only when last, first and second names are all null or empty. Otherwise each
     * missing part becomes "" but its separating space stays, so FnLn with only lastName "Petrov"
     * gives " Petrov".
     */
    fun getName(nameOptions: NameOptions): String =
        if (lastName.isNullOrEmpty() && (firstName.isNullOrEmpty() && secondName.isNullOrEmpty()))
            ""
        else when (nameOptions) {
            NameOptions.LnFnSn -> "${lastName ?: ""} ${firstName ?: ""} ${secondName ?: ""}"
            NameOptions.FnLn -> "${firstName ?: ""} ${lastName ?: ""}"
            NameOptions.LnFn -> "${lastName ?: ""} ${firstName ?: ""}"
            NameOptions.FnSnLn -> "${firstName ?: ""} ${secondName ?: ""} ${lastName ?: ""}"
            // Shortens the last name to its initial, so "Ivan", no second name and "Petrov" give
            // "Ivan  P.".
            NameOptions.Search -> {
                val ln = lastName?.let {
                    if (it.isNotEmpty())
                        "${it[0]}."
                    else ""
                } ?: ""
                "${firstName ?: ""} ${secondName ?: ""} $ln"
            }
        }

    @Suppress("unused")
    enum class Gender(val localizedRes: Int) {
        /**
         * localizedRes is the string resource used to show the gender, while the lowercase
         * SerializedName values are what JSON carries.
         */
        @SerializedName("none")
        none(R.string.profile_gender_none),
        @SerializedName("male")
        male(R.string.profile_gender_male),
        @SerializedName("female")
        female(R.string.profile_gender_female)
    }

    /**
     * Overwrites the stored profile file that load reads.
     */
    fun save(context: Context) {
        FileUtils(context).writeToFile(
            FileName.Profile,
            this.toJsonString()
        )
    }

    fun toSimpleData(nameOptions: NameOptions): SimpleData? {

        // A profile without a uid cannot become SimpleData, so null is returned.
        val userUid = uid ?: return null

        return SimpleData(
            uid = userUid,
            name = this.getName(nameOptions)
        )
    }

    /**
     * Copies the name, contact, birthday and gender fields into the request, with birthday sent as
     * birthdate and relation always null.
     */
    fun toNewCustomerRequestObject() = NewCustomerRequestObject(
        firstName = this.firstName,
        lastName = this.lastName,
        secondName = this.secondName,
        phoneNumber = this.phone,
        email = this.email,
        birthdate = this.birthday,
        gender = this.gender,
        relation = null
    )
}
