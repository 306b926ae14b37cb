/*
 * Gson-mapped document with print text, creation date and link, made Parcelable by hand so it can
 * travel in Android Bundles and Intents.
 */
package ru.galvofen.customer.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Document(

		@SerializedName("printDoc") val printDoc: String,
		@SerializedName("createDate") val createDate: String,
		@SerializedName("docLink") val docLink: String
) : Parcelable {

	/**
	 * Writes the three strings in constructor order; createFromParcel must read them back in this
	 * same order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(printDoc)
		parcel.writeString(createDate)
		parcel.writeString(docLink)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so Android finds it as the required static creator field.
	 */
	companion object CREATOR : Parcelable.Creator<Document> {
		override fun createFromParcel(parcel: Parcel): Document {
			// Each !! throws a NullPointerException if a field comes back null.
			return Document(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<Document?> {
			return arrayOfNulls(size)
		}
	}
}
