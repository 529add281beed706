/*
 * Rebuilds objects from Parcels for one of thirty type slots, where the constructor-supplied
 * classId picks the slot and so the type that createFromParcel returns. Slots 2 to 7 and 9 to 17
 * pass the whole parcel to the target class's own Parcel constructor. Slots 1 and 18 read their
 * values directly in a fixed sequence, and slot 8 does the same after its constructor has run.
 * Slot 0, slots 19 to 28 and the fallback slot use a tagged-field loop, in which each field header
 * carries an id and unrecognised ids are skipped. newArray uses the same classId mapping to
 * allocate a typed array, so the branches of the two methods must stay in step.
 */
package com.google.android.gms.appset

import android.accounts.Account
import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.multidex.ZipUtil

import com.facebook.internal.Utility
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.facebook.login.WebViewLoginMethodHandler
import com.facebook.share.internal.ShareFeedContent
import com.facebook.share.model.AppGroupCreationContent
import com.facebook.share.model.CameraEffectArguments
import com.facebook.share.model.CameraEffectTextures
import com.facebook.share.model.GameRequestContent
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.ShareMessengerURLActionButton
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData
import com.google.android.gms.auth.api.accounttransfer.zzo
import com.google.android.gms.auth.api.accounttransfer.zzs
import com.google.android.gms.auth.api.accounttransfer.zzu
import com.google.android.gms.auth.api.accounttransfer.zzw
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import com.google.android.gms.location.zzv
import com.google.firebase.messaging.NotificationParams

// One creator serving several parcel types; classId selects which type is read.
// In each field header the field id is held in the low 16 bits.
class zzb(@JvmField val classId: Int) : Parcelable.Creator<Any> {
    /**
     * Reads one object from the parcel's current position and leaves the position after it, so a
     * caller reading several objects from one parcel depends on each branch consuming exactly its
     * own bytes. Any classId outside 0 to 28, negative values included, falls to the final else
     * branch.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (classId) {
            0 -> {
                // The returned end position bounds the loop below, so every field read for this
                // object must lie before it.
                val end = ZipUtil.validateObjectHeader(parcel)
                var firstString: String? = null
                var secondString: String? = null
                // Fields may arrive in any order, and a repeated id simply overwrites the earlier
                // value. An id that never appears leaves its variable at null.
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    // For example, a header of 0x00080002 gives field id 2, so the second string
                    // is read. The whole header, not only the id, is passed to the ZipUtil reader.
                    val fieldId = readInt and 0xFFFF
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            // Skipping keeps the position correct when the writer sent ids this
                            // reader does not know, so extra fields do not break parsing.
                            ZipUtil.skipUnknownField(parcel, readInt)
                        } else {
                            secondString = ZipUtil.createString(parcel, readInt)
                        }
                    } else {
                        firstString = ZipUtil.createString(parcel, readInt)
                    }
                }
                // Runs after the loop has stopped at or past end, so the object is only built once
                // this final check on the position has been made.
                ZipUtil.ensureAtEnd(parcel, end)
                // Field 1 becomes the first argument and field 2 the second, whatever order they
                // were read in.
                zza(firstString, secondString)
            }
            1 -> {
                // The new client is created first so that each handler read below can be pointed
                // back at it. The -1 is replaced a few lines later by the value read from the
                // parcel.
                val client = LoginClient()
                client.currentHandler = -1
                // If the array read returns null, an empty array is used, so handlersToTry ends up
                // empty rather than null.
                val parcelables = parcel.readParcelableArray(LoginMethodHandler::class.java.classLoader)
                    ?: emptyArray<Parcelable>()
                val handlers = ArrayList<LoginMethodHandler>()
                for (parcelable in parcelables) {
                    // Entries that are null or are not LoginMethodHandler instances become null
                    // here and are dropped. For example, an array of [handlerA, null, handlerB]
                    // yields two handlers, and both are attached to the client.
                    val handler = parcelable as? LoginMethodHandler
                    if (handler != null) {
                        handler.loginClient = client
                    }
                    if (handler != null) {
                        handlers.add(handler)
                    }
                }
                // Both this assignment and the reads that follow must keep the writer's order: the
                // handler array, then the current index, then the pending request, then the
                // logging map, then the extra-data map.
                client.handlersToTry = handlers.toTypedArray()
                // The index is stored as read. Nothing here checks it against the length of
                // handlersToTry.
                client.currentHandler = parcel.readInt()
                client.pendingRequest = parcel.readParcelable(LoginClient.Request::class.java.classLoader)
                val loggingExtras = Utility.readNonnullStringMapFromParcel(parcel)
                // The map that was read is copied into a mutable map, and a null result from the
                // read leaves the field null.
                client.loggingExtras = loggingExtras?.toMutableMap()
                val extraData = Utility.readNonnullStringMapFromParcel(parcel)
                client.extraData = extraData?.toMutableMap()
                client
            }
            2 -> {
                // The handler's constructor consumes its own fields from the parcel, so its read
                // order is defined entirely by that class.
                val handler = WebViewLoginMethodHandler(parcel)
                handler
            }
            3 -> {
                val shareFeedContent = ShareFeedContent(parcel)
                shareFeedContent
            }
            4 -> {
                val appGroupCreationContent = AppGroupCreationContent(parcel)
                appGroupCreationContent
            }
            5 -> {
                val cameraEffectArguments = CameraEffectArguments(parcel)
                cameraEffectArguments
            }
            6 -> {
                val cameraEffectTextures = CameraEffectTextures(parcel)
                cameraEffectTextures
            }
            7 -> {
                val gameRequestContent = GameRequestContent(parcel)
                gameRequestContent
            }
            8 -> {
                val shareCameraEffectContent = ShareCameraEffectContent(parcel)
                // The constructor reads first. These extra reads must then follow in the writer's
                // order: the effect id, then the arguments, then the textures.
                shareCameraEffectContent.effectId = parcel.readString()
                // The arguments are rebuilt through the data bundle of a NotificationParams
                // instance. When no arguments were parcelled, that bundle stays empty and the
                // content still gets an empty CameraEffectArguments rather than null.
                val argumentsBuilder = NotificationParams()
                val arguments =
                    parcel.readParcelable<CameraEffectArguments>(CameraEffectArguments::class.java.classLoader)
                if (arguments != null) {
                    argumentsBuilder.data.putAll(arguments.params)
                }
                // Wrapping the copied bundle makes the stored arguments a separate object from the
                // one just read.
                shareCameraEffectContent.arguments = CameraEffectArguments(argumentsBuilder)
                // The textures follow the same pattern as the arguments: the read textures bundle
                // is copied into this instance's zza bundle, which then seeds a new
                // CameraEffectTextures.
                val texturesBuilder = zzv(8, 0)
                val textures =
                    parcel.readParcelable<CameraEffectTextures>(CameraEffectTextures::class.java.classLoader)
                if (textures != null) {
                    (texturesBuilder.zza as Bundle).putAll(textures.textures)
                }
                shareCameraEffectContent.textures = CameraEffectTextures(texturesBuilder)
                shareCameraEffectContent
            }
            9 -> {
                val shareHashtag = ShareHashtag(parcel)
                shareHashtag
            }
            10 -> {
                val shareLinkContent = ShareLinkContent(parcel)
                shareLinkContent
            }
            11 -> {
                val shareMediaContent = ShareMediaContent(parcel)
                shareMediaContent
            }
            12 -> {
                val shareMessengerURLActionButton = ShareMessengerURLActionButton(parcel)
                shareMessengerURLActionButton
            }
            13 -> {
                val sharePhoto = SharePhoto(parcel)
                sharePhoto
            }
            14 -> {
                val sharePhotoContent = SharePhotoContent(parcel)
                sharePhotoContent
            }
            15 -> {
                val shareStoryContent = ShareStoryContent(parcel)
                shareStoryContent
            }
            16 -> {
                val shareVideo = ShareVideo(parcel)
                shareVideo
            }
            17 -> {
                val shareVideoContent = ShareVideoContent(parcel)
                shareVideoContent
            }
            18 -> {
                // The defaults set below are all replaced by parcel reads further down, so the
                // resulting values depend only on what the parcel holds.
                val layoutParams = FlexboxLayout.LayoutParams(0, 0)
                layoutParams.mOrder = 1
                layoutParams.mFlexGrow = 0.0f
                layoutParams.mFlexShrink = 1.0f
                layoutParams.mAlignSelf = -1
                layoutParams.mFlexBasisPercent = -1.0f
                layoutParams.mMinWidth = -1
                layoutParams.mMinHeight = -1
                layoutParams.mMaxWidth = 16777215
                layoutParams.mMaxHeight = 16777215
                // Sixteen values are read in a fixed order that must match the writer: order,
                // grow, shrink, alignSelf, basis percent, min width, min height, max width, max
                // height, the wrap flag, then bottom, left, right and top margins, then height and
                // width.
                layoutParams.mOrder = parcel.readInt()
                layoutParams.mFlexGrow = parcel.readFloat()
                layoutParams.mFlexShrink = parcel.readFloat()
                layoutParams.mAlignSelf = parcel.readInt()
                layoutParams.mFlexBasisPercent = parcel.readFloat()
                layoutParams.mMinWidth = parcel.readInt()
                layoutParams.mMinHeight = parcel.readInt()
                layoutParams.mMaxWidth = parcel.readInt()
                layoutParams.mMaxHeight = parcel.readInt()
                // Any nonzero byte counts as true. For example, a byte of 2 sets mWrapBefore to
                // true and a byte of 0 sets it to false.
                layoutParams.mWrapBefore = parcel.readByte() != 0.toByte()
                layoutParams.bottomMargin = parcel.readInt()
                layoutParams.leftMargin = parcel.readInt()
                layoutParams.rightMargin = parcel.readInt()
                layoutParams.topMargin = parcel.readInt()
                layoutParams.height = parcel.readInt()
                layoutParams.width = parcel.readInt()
                layoutParams
            }
            19 -> {
                // Same tagged loop as slot 0, except that field 2 is an int, which stays 0 when it
                // is absent.
                val end = ZipUtil.validateObjectHeader(parcel)
                var stringValue: String? = null
                var intValue = 0
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    val fieldId = readInt and 0xFFFF
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ZipUtil.skipUnknownField(parcel, readInt)
                        } else {
                            intValue = ZipUtil.readInt(parcel, readInt)
                        }
                    } else {
                        stringValue = ZipUtil.createString(parcel, readInt)
                    }
                }
                ZipUtil.ensureAtEnd(parcel, end)
                zzc(stringValue, intValue)
            }
            20 -> {
                val end = ZipUtil.validateObjectHeader(parcel)
                // Records which field ids were actually present, so the built object can tell a
                // field that was sent as 0 or null from one that was never sent.
                val indicators = HashSet<Int>()
                var firstInt = 0
                var secondInt = 0
                var zzuList: ArrayList<zzu>? = null
                var zzsValue: zzs? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    // For example, a parcel holding fields 3 and 1 gives indicators {1, 3},
                    // firstInt and secondInt from the parcel, and null for the list and for
                    // zzsValue.
                    when (readInt and 0xFFFF) {
                        1 -> {
                            firstInt = ZipUtil.readInt(parcel, readInt)
                            indicators.add(1)
                        }
                        2 -> {
                            // Each element of the list is built with zzu.CREATOR, and a single zzs
                            // is built by slot 21 of this same kind of reader.
                            zzuList = ZipUtil.createTypedList(parcel, readInt, zzu.CREATOR)
                            indicators.add(2)
                        }
                        3 -> {
                            secondInt = ZipUtil.readInt(parcel, readInt)
                            indicators.add(3)
                        }
                        4 -> {
                            zzsValue = ZipUtil.createParcelable(parcel, readInt, zzs.CREATOR) as zzs?
                            indicators.add(4)
                        }
                        else -> ZipUtil.skipUnknownField(parcel, readInt)
                    }
                }
                // Throws instead of calling ensureAtEnd. The loop can only leave once the position
                // is at or past end, so this fires when the last field read past the bound that
                // the header gave.
                if (parcel.dataPosition() != end) {
                    throw ParseException("Overread allowed size end=$end", parcel)
                }
                // A duplicate id adds nothing new to the set but still replaces the stored value,
                // so the last occurrence wins.
                zzo(indicators, firstInt, zzuList, secondInt, zzsValue)
            }
            21 -> {
                val end = ZipUtil.validateObjectHeader(parcel)
                var intValue = 0
                var firstList: ArrayList<String>? = null
                var secondList: ArrayList<String>? = null
                var thirdList: ArrayList<String>? = null
                var fourthList: ArrayList<String>? = null
                var fifthList: ArrayList<String>? = null
                // Fields 2 to 6 each fill a separate string list in id order, and any list whose
                // id is missing stays null.
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt and 0xFFFF) {
                        1 -> intValue = ZipUtil.readInt(parcel, readInt)
                        2 -> firstList = ZipUtil.createStringList(parcel, readInt)
                        3 -> secondList = ZipUtil.createStringList(parcel, readInt)
                        4 -> thirdList = ZipUtil.createStringList(parcel, readInt)
                        5 -> fourthList = ZipUtil.createStringList(parcel, readInt)
                        6 -> fifthList = ZipUtil.createStringList(parcel, readInt)
                        else -> ZipUtil.skipUnknownField(parcel, readInt)
                    }
                }
                ZipUtil.ensureAtEnd(parcel, end)
                zzs(intValue, firstList, secondList, thirdList, fourthList, fifthList)
            }
            22 -> {
                val end = ZipUtil.validateObjectHeader(parcel)
                // Slot 22 works like slot 20: five presence-tracked fields, one of them a nested
                // zzw object read through its CREATOR.
                val indicators = HashSet<Int>()
                var intValue = 0
                var zzwValue: zzw? = null
                var firstString: String? = null
                var secondString: String? = null
                var thirdString: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt and 0xFFFF) {
                        1 -> {
                            intValue = ZipUtil.readInt(parcel, readInt)
                            indicators.add(1)
                        }
                        2 -> {
                            zzwValue = ZipUtil.createParcelable(parcel, readInt, zzw.CREATOR) as zzw?
                            indicators.add(2)
                        }
                        3 -> {
                            firstString = ZipUtil.createString(parcel, readInt)
                            indicators.add(3)
                        }
                        4 -> {
                            secondString = ZipUtil.createString(parcel, readInt)
                            indicators.add(4)
                        }
                        5 -> {
                            thirdString = ZipUtil.createString(parcel, readInt)
                            indicators.add(5)
                        }
                        else -> ZipUtil.skipUnknownField(parcel, readInt)
                    }
                }
                if (parcel.dataPosition() != end) {
                    throw ParseException("Overread allowed size end=$end", parcel)
                }
                // The constructor receives the set and the values in field-id order, 1 through 5.
                zzu(indicators, intValue, zzwValue, firstString, secondString, thirdString)
            }
            23 -> {
                val end = ZipUtil.validateObjectHeader(parcel)
                val indicators = HashSet<Int>()
                var firstInt = 0
                var secondInt = 0
                var stringValue: String? = null
                var bytes: ByteArray? = null
                var pendingIntent: PendingIntent? = null
                var deviceMetaData: DeviceMetaData? = null
                // Six fields are tracked by id. Field 4 is raw bytes, and fields 5 and 6 are
                // nested parcelables built through their CREATOR objects.
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt and 0xFFFF) {
                        1 -> {
                            firstInt = ZipUtil.readInt(parcel, readInt)
                            indicators.add(1)
                        }
                        2 -> {
                            stringValue = ZipUtil.createString(parcel, readInt)
                            indicators.add(2)
                        }
                        3 -> {
                            secondInt = ZipUtil.readInt(parcel, readInt)
                            indicators.add(3)
                        }
                        4 -> {
                            bytes = ZipUtil.createByteArray(parcel, readInt)
                            indicators.add(4)
                        }
                        5 -> {
                            pendingIntent =
                                ZipUtil.createParcelable(parcel, readInt, PendingIntent.CREATOR) as PendingIntent?
                            indicators.add(5)
                        }
                        6 -> {
                            deviceMetaData =
                                ZipUtil.createParcelable(parcel, readInt, DeviceMetaData.CREATOR) as DeviceMetaData?
                            indicators.add(6)
                        }
                        else -> ZipUtil.skipUnknownField(parcel, readInt)
                    }
                }
                // The overread check is the same as in slots 20 and 22, and it runs before the
                // object is built.
                if (parcel.dataPosition() != end) {
                    throw ParseException("Overread allowed size end=$end", parcel)
                }
                // Arguments follow field-id order: the set, then fields 1 to 6.
                zzw(indicators, firstInt, stringValue, secondInt, bytes, pendingIntent, deviceMetaData)
            }
            24 -> {
                val end = ZipUtil.validateObjectHeader(parcel)
                var longValue = 0L
                var secondFlag = false
                var intValue = 0
                var firstFlag = false
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt and 0xFFFF) {
                        // The variables are declared in a different order, but the values are
                        // mapped by field id: 1 is the int, 2 the first flag, 3 the long and 4 the
                        // second flag.
                        1 -> intValue = ZipUtil.readInt(parcel, readInt)
                        2 -> firstFlag = ZipUtil.readBoolean(parcel, readInt)
                        3 -> longValue = ZipUtil.readLong(parcel, readInt)
                        4 -> secondFlag = ZipUtil.readBoolean(parcel, readInt)
                        else -> ZipUtil.skipUnknownField(parcel, readInt)
                    }
                }
                ZipUtil.ensureAtEnd(parcel, end)
                // Constructor arguments follow field ids 1 to 4. An absent field gives 0, 0L or
                // false.
                DeviceMetaData(intValue, firstFlag, longValue, secondFlag)
            }
            25 -> {
                val end = ZipUtil.validateObjectHeader(parcel)
                var scopes: ArrayList<Scope>? = null
                var firstString: String? = null
                var account: Account? = null
                var secondString: String? = null
                var thirdString: String? = null
                var bundle: Bundle? = null
                var firstFlag = false
                var secondFlag = false
                var thirdFlag = false
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt and 0xFFFF) {
                        // Nine fields: scopes, strings, an Account, booleans and a Bundle. Each
                        // nullable value stays null and each flag stays false when its id is
                        // missing.
                        1 -> scopes = ZipUtil.createTypedList(parcel, readInt, Scope.CREATOR)
                        2 -> firstString = ZipUtil.createString(parcel, readInt)
                        3 -> firstFlag = ZipUtil.readBoolean(parcel, readInt)
                        4 -> secondFlag = ZipUtil.readBoolean(parcel, readInt)
                        5 -> account = ZipUtil.createParcelable(parcel, readInt, Account.CREATOR) as Account?
                        6 -> secondString = ZipUtil.createString(parcel, readInt)
                        7 -> thirdString = ZipUtil.createString(parcel, readInt)
                        8 -> thirdFlag = ZipUtil.readBoolean(parcel, readInt)
                        9 -> bundle = ZipUtil.createBundle(parcel, readInt)
                        else -> ZipUtil.skipUnknownField(parcel, readInt)
                    }
                }
                ZipUtil.ensureAtEnd(parcel, end)
                // Arguments are passed in field-id order 1 to 9, which differs from the order the
                // variables are declared in.
                AuthorizationRequest(
                    scopes, firstString, firstFlag, secondFlag, account,
                    secondString, thirdString, thirdFlag, bundle
                )
            }
            26 -> {
                val end = ZipUtil.validateObjectHeader(parcel)
                var firstString: String? = null
                var secondString: String? = null
                var thirdString: String? = null
                var stringList: ArrayList<String>? = null
                var googleSignInAccount: GoogleSignInAccount? = null
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt and 0xFFFF) {
                        // Ids 1 to 6 map in turn to three strings, a string list, a
                        // GoogleSignInAccount and a PendingIntent.
                        1 -> firstString = ZipUtil.createString(parcel, readInt)
                        2 -> secondString = ZipUtil.createString(parcel, readInt)
                        3 -> thirdString = ZipUtil.createString(parcel, readInt)
                        4 -> stringList = ZipUtil.createStringList(parcel, readInt)
                        5 -> googleSignInAccount =
                            ZipUtil.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        6 -> pendingIntent =
                            ZipUtil.createParcelable(parcel, readInt, PendingIntent.CREATOR) as PendingIntent?
                        else -> ZipUtil.skipUnknownField(parcel, readInt)
                    }
                }
                ZipUtil.ensureAtEnd(parcel, end)
                // Arguments again follow field-id order 1 to 6.
                AuthorizationResult(
                    firstString, secondString, thirdString, stringList, googleSignInAccount,
                    pendingIntent
                )
            }
            27 -> {
                val end = ZipUtil.validateObjectHeader(parcel)
                var pendingIntent: PendingIntent? = null
                // Only field 1 is recognised. Every other id is skipped, so a parcel without field
                // 1 produces a result holding a null PendingIntent.
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    if ((readInt and 0xFFFF) != 1) {
                        ZipUtil.skipUnknownField(parcel, readInt)
                    } else {
                        pendingIntent =
                            ZipUtil.createParcelable(parcel, readInt, PendingIntent.CREATOR) as PendingIntent?
                    }
                }
                ZipUtil.ensureAtEnd(parcel, end)
                // The PendingIntent is created by PendingIntent.CREATOR from the bytes of field 1.
                BeginSignInResult(pendingIntent)
            }
            28 -> {
                val end = ZipUtil.validateObjectHeader(parcel)
                var intValue = 0
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    // Only field 1 is kept, and a missing field leaves the request built with 0.
                    if ((readInt and 0xFFFF) != 1) {
                        ZipUtil.skipUnknownField(parcel, readInt)
                    } else {
                        intValue = ZipUtil.readInt(parcel, readInt)
                    }
                }
                ZipUtil.ensureAtEnd(parcel, end)
                GetPhoneNumberHintIntentRequest(intValue)
            }
            else -> {
                // This branch also serves every unrecognised classId, so a creator built with an
                // unexpected id still parses input as this last type instead of failing.
                val end = ZipUtil.validateObjectHeader(parcel)
                var flag = false
                var intValue = 0
                var firstString: String? = null
                var secondString: String? = null
                var thirdString: String? = null
                var fourthString: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt and 0xFFFF) {
                        1 -> firstString = ZipUtil.createString(parcel, readInt)
                        2 -> secondString = ZipUtil.createString(parcel, readInt)
                        3 -> thirdString = ZipUtil.createString(parcel, readInt)
                        4 -> fourthString = ZipUtil.createString(parcel, readInt)
                        5 -> flag = ZipUtil.readBoolean(parcel, readInt)
                        6 -> intValue = ZipUtil.readInt(parcel, readInt)
                        else -> ZipUtil.skipUnknownField(parcel, readInt)
                    }
                }
                ZipUtil.ensureAtEnd(parcel, end)
                // Strings from fields 1 to 4 come first, then the flag from field 5 and the int
                // from field 6. This matches field-id order, not the order the variables are
                // declared in.
                GetSignInIntentRequest(firstString, secondString, thirdString, fourthString, flag, intValue)
            }
        }
    }

    /**
     * Each array is created with the concrete element type of the matching createFromParcel
     * branch, so storing an object of another type in it throws ArrayStoreException. A negative
     * size throws NegativeArraySizeException.
     */
    override fun newArray(i: Int): Array<Any?> {
        return when (classId) {
            // Each entry starts as null, so for example a size of 3 gives three null slots for the
            // caller to fill.
            0 -> arrayOfNulls<zza>(i) as Array<Any?>
            1 -> arrayOfNulls<LoginClient>(i) as Array<Any?>
            2 -> arrayOfNulls<WebViewLoginMethodHandler>(i) as Array<Any?>
            3 -> arrayOfNulls<ShareFeedContent>(i) as Array<Any?>
            4 -> arrayOfNulls<AppGroupCreationContent>(i) as Array<Any?>
            5 -> arrayOfNulls<CameraEffectArguments>(i) as Array<Any?>
            6 -> arrayOfNulls<CameraEffectTextures>(i) as Array<Any?>
            7 -> arrayOfNulls<GameRequestContent>(i) as Array<Any?>
            8 -> arrayOfNulls<ShareCameraEffectContent>(i) as Array<Any?>
            9 -> arrayOfNulls<ShareHashtag>(i) as Array<Any?>
            10 -> arrayOfNulls<ShareLinkContent>(i) as Array<Any?>
            11 -> arrayOfNulls<ShareMediaContent>(i) as Array<Any?>
            12 -> arrayOfNulls<ShareMessengerURLActionButton>(i) as Array<Any?>
            13 -> arrayOfNulls<SharePhoto>(i) as Array<Any?>
            14 -> arrayOfNulls<SharePhotoContent>(i) as Array<Any?>
            15 -> arrayOfNulls<ShareStoryContent>(i) as Array<Any?>
            16 -> arrayOfNulls<ShareVideo>(i) as Array<Any?>
            17 -> arrayOfNulls<ShareVideoContent>(i) as Array<Any?>
            18 -> arrayOfNulls<FlexboxLayout.LayoutParams>(i) as Array<Any?>
            19 -> arrayOfNulls<zzc>(i) as Array<Any?>
            20 -> arrayOfNulls<zzo>(i) as Array<Any?>
            21 -> arrayOfNulls<zzs>(i) as Array<Any?>
            22 -> arrayOfNulls<zzu>(i) as Array<Any?>
            23 -> arrayOfNulls<zzw>(i) as Array<Any?>
            24 -> arrayOfNulls<DeviceMetaData>(i) as Array<Any?>
            25 -> arrayOfNulls<AuthorizationRequest>(i) as Array<Any?>
            26 -> arrayOfNulls<AuthorizationResult>(i) as Array<Any?>
            27 -> arrayOfNulls<BeginSignInResult>(i) as Array<Any?>
            // The mapping for slots 0 to 28 mirrors createFromParcel, and the else branch below
            // likewise covers every other classId.
            28 -> arrayOfNulls<GetPhoneNumberHintIntentRequest>(i) as Array<Any?>
            else -> arrayOfNulls<GetSignInIntentRequest>(i) as Array<Any?>
        }
    }
}
