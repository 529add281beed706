/*
 * Runs one of many small deferred actions, chosen by a one-byte task code, so that a single
 * Invocable class can stand in for many separate callbacks. The constructor stores a payload and a
 * code. invoke() casts the payload to the type that code expects and then runs the matching
 * branch. Most branches forward the payload to a static helper on its own class and return that
 * result. Code 20 builds a camera quirk list from the global quirk settings, the device identity
 * and the lens facing. Both fields are final, so each invoke() reruns the same action on the same
 * payload.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.B2;
import com.ironsource.Bc;
import com.revenuecat.purchases.amazon.AmazonCache;
import com.revenuecat.purchases.common.remoteconfig.ConfigTopic;
import com.revenuecat.purchases.identity.AuthenticationReporter;
import com.talrono.vpns.R;
import com.talrono.vpns.ui.fragment.account.AccountFragment;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource;
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.unity3d.ads.core.data.repository.AndroidMediationRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.AndroidGetInitModuleListeners;
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.ads.core.domain.CommonTokenNumberProvider;
import com.unity3d.ads.core.domain.adquality.AndroidInitializeAdQuality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import kotlin.collections.EmptyList;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

/**
 * Pairs an opaque payload with a branch selector. The pairing is checked only at invoke time: a
 * code paired with a payload of the wrong type fails there with ClassCastException, not in the
 * constructor.
 */
public final class MultiTaskSupplier implements Invocable {
    /**
     * Selects the switch branch in invoke(). Codes 0 through 28 have their own branches, and every
     * other byte value, negative ones included, goes to the default branch.
     */
    public final byte taskId;
    /**
     * Argument for the selected branch, held as Object. Its real type is fixed by taskId, and a
     * null payload makes most branches throw NullPointerException on first use.
     */
    public final Object payload;

    /**
     * The payload comes first and the code second, so call sites must keep this order even though
     * the fields are declared the other way round.
     */
    public MultiTaskSupplier(Object payload, byte taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        byte taskId = this.taskId;
        Object payload = this.payload;
        // Every branch returns a value, so invoke() never falls through. Only branch 20 can return
        // null, when reading the quirk settings fails.
        switch (taskId) {

            // Posts a navigation event carrying a resource id to the fragment's view model. This
            // branch has no natural result, so it returns the shared unit value instead.
            case 0:
                ((AccountFragment) payload).getViewModel().postEvent(new ResourceIdEvent(R.id.action_account_to_status));
                return UnitValue.INSTANCE;

            case 1:
                return AmazonCache.a((AmazonCache) payload);

            case 2: {
                // Obtains the analytics instance for the context held in the payload and returns
                // that same instance after the internal call below it.
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(((ContextHolder) payload).context);
                instance.a.zzq(true);
                return instance;
            }

            // Codes 3, 4 and 5 each take a different throwable type and hand it to its own helper.
            // The payload's exact type must match the code, because a NoClassDefFoundError sent to
            // code 4 fails the cast.
            case 3:
                return AndroidAdQualityVersionDataSource.a((NoClassDefFoundError) payload);

            case 4:
                return AndroidAdQualityVersionDataSource.b((ClassNotFoundException) payload);

            case 5:
                return AndroidAdQualityVersionDataSource.d((NoSuchMethodError) payload);

            case 6:
                // Code 6 passes the data source itself rather than an error, and so uses a
                // separate helper from codes 3 to 5.
                return AndroidAdQualityVersionDataSource.c((AndroidAdQualityVersionDataSource) payload);

            case 7:
                return AndroidDiagnosticEventRepository.b((AndroidDiagnosticEventRepository) payload);

            case 8:
                return AndroidFullscreenWebViewAdPlayer.a((AndroidFullscreenWebViewAdPlayer) payload);

            case 9:
                return AndroidGetInitModuleListeners.a((AndroidGetInitModuleListeners) payload);

            case 10:
                return AndroidGetIsAdActivity.a((AndroidGetIsAdActivity) payload);

            case 11:
                return AndroidGoogleAppIdDataSource.a((AndroidGoogleAppIdDataSource) payload);

            case 12:
                // Accepts any Throwable, unlike codes 3 to 5, which need specific subclasses.
                return AndroidInitializeAdQuality.a((Throwable) payload);

            case 13:
                return AndroidMediationRepository.a((AndroidMediationRepository) payload);

            case 14: {
                Object[] array = (Object[]) payload;
                // getClass() acts as a null check here: a null payload throws at this point, not
                // later inside ArrayWrapper.
                array.getClass();
                return new ArrayWrapper(array);
            }

            case 15:
                return AuthenticationReporter.b((AuthenticationReporter) payload);

            case 16:
                return B2.R((B2) payload);

            case 17:
                return Bc.c((Bc) payload);

            case 18: {
                // 34 is ImageFormat.PRIVATE
                Size[] supportedSizes = ((CamcorderProfileResolutionQuirk) payload).a_4.a(34);
                // A null size array becomes the shared empty list, so callers never receive null
                // and can always iterate. Arrays.asList wraps the array without copying it.
                List result = supportedSizes != null ? Arrays.asList(supportedSizes) : EmptyList.c;
                // The level is checked before the string is built, so the list is only converted
                // to text when debug logging is on.
                if (CXCP.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "supportedResolutions = " + result);
                }
                return result;
            }

            case 19:
                // Calls get() on field e each time the action runs, so the CameraSetup returned is
                // whatever e supplies at invoke time, not at construction.
                return (CameraSetup) ((androidx.camera.camera2.pipe.compat.k) payload).e.get();

            case 20: {
                // Builds the quirk list for one camera. For each quirk, the code first computes a
                // device-derived boolean, then passes it to isEnabled with the quirk's class. The
                // quirk is added only when isEnabled returns true, so the list follows the order
                // of the checks below.
                QuirkInput quirkInput = (QuirkInput) payload;
                QuirkSettingsHolder quirkSettingsHolder = QuirkSettingsHolder.INSTANCE;
                quirkSettingsHolder.getClass();
                QuirkSettings quirkSettings;
                try {
                    // Reads the current state once. A pending state is replaced by an
                    // already-resolved future, and any other value is turned into a future through
                    // StateValues, so get() below does not block on a pending state.
                    Object current = quirkSettingsHolder.state.value.get();
                    quirkSettings = (QuirkSettings) (current instanceof PendingState
                            ? new ResolvedFuture(null, (byte) 1)
                            : StateValues.asFuture(current)).get();
                } catch (InterruptedException | ExecutionException e) {
                    // Interruption or a failed future is logged, and the whole branch returns null
                    // rather than a partial CameraQuirks.
                    BufferChecks.logError("Unexpected error in QuirkSettings StateObservable", e);
                    return null;
                }

                // getClass() throws NullPointerException when no settings object was obtained, so
                // every isEnabled call below can assume non-null settings.
                quirkSettings.getClass();
                ArrayList quirks = new ArrayList();
                AppServices cameraInfoInternal = quirkInput.cameraInfoInternal;

                // Without camera metadata, no lens-facing check below could run. The branch logs
                // at error level and returns an empty CameraQuirks, so callers still get an
                // object.
                if (cameraInfoInternal == null) {
                    if (CXCP.isLoggable(6, "CXCP")) {
                        Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                    }
                    return new CameraQuirks(quirks);
                }

                // LENS_FACING: 0 is front, 1 is back
                if (quirkSettings.isEnabled(AeFpsRangeLegacyQuirk.class, CameraInfoUtils.isLegacyDevice(cameraInfoInternal))) {
                    quirks.add(new AeFpsRangeLegacyQuirk(cameraInfoInternal));
                }

                String manufacturer = Build.MANUFACTURER;
                manufacturer.getClass();
                boolean afRegionFlip = false;
                // Matching either the manufacturer or the brand, ignoring case, covers devices
                // where only one of the two carries the name. Devices at API 33 or higher never
                // get this default.
                if ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                        && Build.VERSION.SDK_INT < 33) {
                    Integer lensFacing = (Integer) ((CharacteristicsMetadata) cameraInfoInternal).get(CameraCharacteristics.LENS_FACING);
                    // A null LENS_FACING gives false. For example, a matching device below API 33
                    // whose lens reports 0 sets afRegionFlip to true, and a lens reporting 1
                    // leaves it false.
                    afRegionFlip = lensFacing != null && lensFacing.intValue() == 0;
                }
                if (quirkSettings.isEnabled(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                    quirks.add(new AfRegionFlipHorizontallyQuirk());
                }

                CameraInfoUtils.isLegacyDevice(cameraInfoInternal);

                // This quirk has a constant false default, so the device plays no part in whether
                // it is enabled.
                if (quirkSettings.isEnabled(AspectRatioLegacyApi21Quirk.class, false)) {
                    quirks.add(new AspectRatioLegacyApi21Quirk());
                }

                if (quirkSettings.isEnabled(CamcorderProfileResolutionQuirk.class, CameraInfoUtils.isLegacyDevice(cameraInfoInternal))) {
                    // This is the only quirk built with an argument taken from the input, the
                    // profile id.
                    quirks.add(new CamcorderProfileResolutionQuirk(quirkInput.profileId));
                }

                String model = Build.MODEL;
                model.getClass();
                // Locale.ROOT makes the case conversions below independent of the user's locale,
                // so a model string converts the same way on every device.
                Locale locale = Locale.ROOT;

                boolean noResponseWhenEnablingFlash = false;
                // The model is upper-cased for this set but lower-cased for several sets below.
                // Each lookup must use the case its own set is stored in, or nothing will match.
                if (CameraNoResponseWhenEnablingFlashQuirk.a.contains(model.toUpperCase(locale))) {
                    Integer lensFacing = (Integer) ((CharacteristicsMetadata) cameraInfoInternal).get(CameraCharacteristics.LENS_FACING);
                    noResponseWhenEnablingFlash = lensFacing != null && lensFacing.intValue() == 1;
                }
                if (quirkSettings.isEnabled(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseWhenEnablingFlash)) {
                    quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
                }

                if (quirkSettings.isEnabled(CaptureSessionStuckQuirk.class, false)) {
                    quirks.add(new CaptureSessionStuckQuirk());
                }

                // This quirk and FinalizeSessionOnCloseQuirk have a constant true default, so they
                // are enabled on every device unless isEnabled returns false.
                if (quirkSettings.isEnabled(CloseCaptureSessionOnVideoQuirk.class, true)) {
                    quirks.add(new CloseCaptureSessionOnVideoQuirk());
                }

                if (quirkSettings.isEnabled(ConfigureSurfaceToSecondarySessionFailQuirk.class, CameraInfoUtils.isLegacyDevice(cameraInfoInternal))) {
                    quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                }

                if (quirkSettings.isEnabled(FinalizeSessionOnCloseQuirk.class, true)) {
                    quirks.add(new FinalizeSessionOnCloseQuirk());
                }

                boolean flashTooSlow = false;
                // Prefix match: the first prefix the upper-cased model starts with decides the
                // result, and the loop stops. Only the lens facing of that device sets the flag,
                // which is true only for lens value 1.
                Iterator iterator = FlashTooSlowQuirk.a.iterator();
                while (iterator.hasNext()) {
                    String prefix = (String) iterator.next();
                    if (StringChecks.startsWith(Build.MODEL.toUpperCase(Locale.ROOT), prefix, false)) {
                        Integer lensFacing = (Integer) ((CharacteristicsMetadata) cameraInfoInternal).get(CameraCharacteristics.LENS_FACING);
                        flashTooSlow = lensFacing != null && lensFacing.intValue() == 1;
                        break;
                    }
                }
                if (quirkSettings.isEnabled(FlashTooSlowQuirk.class, flashTooSlow)) {
                    quirks.add(new FlashTooSlowQuirk());
                }

                boolean failWithAutoFlash = false;
                if (ImageCaptureFailWithAutoFlashQuirk.a.contains(model.toLowerCase(locale))) {
                    Integer lensFacing = (Integer) ((CharacteristicsMetadata) cameraInfoInternal).get(CameraCharacteristics.LENS_FACING);
                    failWithAutoFlash = lensFacing != null && lensFacing.intValue() == 0;
                }
                if (quirkSettings.isEnabled(ImageCaptureFailWithAutoFlashQuirk.class, failWithAutoFlash)) {
                    quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
                }

                boolean frontFlashNotFire = false;
                // Two sets are combined. Models in set b qualify only with lens value 0, while
                // models in set a qualify for any lens, as the OR below shows.
                if (ImageCaptureFlashNotFireQuirk.b.contains(model.toLowerCase(locale))) {
                    Integer lensFacing = (Integer) ((CharacteristicsMetadata) cameraInfoInternal).get(CameraCharacteristics.LENS_FACING);
                    frontFlashNotFire = lensFacing != null && lensFacing.intValue() == 0;
                }
                boolean flashNotFire = ImageCaptureFlashNotFireQuirk.a.contains(model.toLowerCase(locale));
                if (quirkSettings.isEnabled(ImageCaptureFlashNotFireQuirk.class, frontFlashNotFire || flashNotFire)) {
                    quirks.add(new ImageCaptureFlashNotFireQuirk());
                }

                boolean washedOutImage = false;
                if (ImageCaptureWashedOutImageQuirk.a.contains(model.toUpperCase(locale))) {
                    Integer lensFacing = (Integer) ((CharacteristicsMetadata) cameraInfoInternal).get(CameraCharacteristics.LENS_FACING);
                    washedOutImage = lensFacing != null && lensFacing.intValue() == 1;
                }
                if (quirkSettings.isEnabled(ImageCaptureWashedOutImageQuirk.class, washedOutImage)) {
                    quirks.add(new ImageCaptureWashedOutImageQuirk());
                }

                boolean flashUnderexposure = false;
                if (ImageCaptureWithFlashUnderexposureQuirk.a.contains(model.toLowerCase(locale))) {
                    Integer lensFacing = (Integer) ((CharacteristicsMetadata) cameraInfoInternal).get(CameraCharacteristics.LENS_FACING);
                    flashUnderexposure = lensFacing != null && lensFacing.intValue() == 1;
                }
                if (quirkSettings.isEnabled(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                    quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
                }

                String device = Build.DEVICE;
                device.getClass();
                // This check is keyed on Build.DEVICE, not Build.MODEL, and needs no lens-facing
                // test.
                if (quirkSettings.isEnabled(JpegHalCorruptImageQuirk.class, JpegHalCorruptImageQuirk.a.contains(device.toLowerCase(locale)))) {
                    quirks.add(new JpegHalCorruptImageQuirk());
                }

                // The shared instance a is the object added to the list, not a new one, so every
                // CameraQuirks that includes this quirk holds the same object.
                JpegCaptureDownsizingQuirk jpegCaptureDownsizingQuirk = JpegCaptureDownsizingQuirk.a;
                jpegCaptureDownsizingQuirk.getClass();
                boolean jpegDownsizing = false;
                if (JpegCaptureDownsizingQuirk.b.contains(model.toLowerCase(locale))) {
                    Integer lensFacing = (Integer) ((CharacteristicsMetadata) cameraInfoInternal).get(CameraCharacteristics.LENS_FACING);
                    jpegDownsizing = lensFacing != null && lensFacing.intValue() == 0;
                }
                if (quirkSettings.isEnabled(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
                    quirks.add(jpegCaptureDownsizingQuirk);
                }

                if (quirkSettings.isEnabled(PreviewOrientationIncorrectQuirk.class, CameraInfoUtils.isLegacyDevice(cameraInfoInternal))) {
                    quirks.add(new PreviewOrientationIncorrectQuirk());
                }

                if (quirkSettings.isEnabled(TextureViewIsClosedQuirk.class, false)) {
                    quirks.add(new TextureViewIsClosedQuirk());
                }

                boolean torchFlashRequired = false;
                Iterator iterator2 = TorchFlashRequiredFor3aUpdateQuirk.a.iterator();
                while (iterator2.hasNext()) {
                    String listedModel = (String) iterator2.next();
                    // Unlike the prefix loops, this one requires exact equality with the
                    // upper-cased model before it checks the lens facing.
                    if (Build.MODEL.toUpperCase(Locale.ROOT).equals(listedModel)) {
                        Integer lensFacing = (Integer) ((CharacteristicsMetadata) cameraInfoInternal).get(CameraCharacteristics.LENS_FACING);
                        torchFlashRequired = lensFacing != null && lensFacing.intValue() == 0;
                        break;
                    }
                }
                if (quirkSettings.isEnabled(TorchFlashRequiredFor3aUpdateQuirk.class, torchFlashRequired)) {
                    quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
                }

                // Each clause pairs a manufacturer-or-brand match with an exact model match that
                // ignores case. The first true clause short-circuits the rest, and no lens facing
                // is read.
                boolean yuvOnePixelShift =
                        ((manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola"))
                                && "MotoG3".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "SM-G532F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "SM-J700F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "SM-A920F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "SM-J415F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi"))
                                && "Mi A1".equalsIgnoreCase(Build.MODEL));
                if (quirkSettings.isEnabled(YuvImageOnePixelShiftQuirk.class, yuvOnePixelShift)) {
                    quirks.add(new YuvImageOnePixelShiftQuirk());
                }

                // This uses the same pattern as the previous check, so the mixed-case model
                // literals still match because the comparison ignores case.
                boolean previewStretch =
                        ((manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei"))
                                && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "sm-j320f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "sm-j700f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "sm-j111f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo"))
                                && "A37F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && "sm-j510fn".equalsIgnoreCase(Build.MODEL));
                if (quirkSettings.isEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                    quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                }

                // This default depends only on the manufacturer or brand, with no model or lens
                // condition.
                boolean previewDelay = manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
                if (quirkSettings.isEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, previewDelay)) {
                    quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                }

                // True only when the manufacturer or brand matches and the camera is also a legacy
                // device.
                boolean quickSuccessiveCaptureFails =
                        (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && CameraInfoUtils.isLegacyDevice(cameraInfoInternal);
                if (quirkSettings.isEnabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessiveCaptureFails)) {
                    quirks.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                }

                String currentModel = Build.MODEL;
                // A long OR chain evaluated left to right. One clause also checks for an exact SDK
                // level of 29, and the DeviceFlags check at the end also feeds the snapshot quirk
                // below.
                boolean captureFailsWithVideo = DeviceChecks.isFirstAffectedModel()
                        || DeviceChecks.isSecondAffectedModel()
                        || DeviceChecks.isThirdAffectedModel()
                        || DeviceChecks.isFourthAffectedModel()
                        || ("pixel 4 xl".equalsIgnoreCase(currentModel) && Build.VERSION.SDK_INT == 29)
                        || ((manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola"))
                                && "moto e13".equalsIgnoreCase(currentModel))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE)))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && StringChecks.startsWith(currentModel, "SM-A536", false))
                        || DeviceFlags.isFlagged();
                if (quirkSettings.isEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, captureFailsWithVideo)) {
                    quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                }

                boolean temporalNoise = false;
                // An exact model match, ignoring case, combined with lens value 0. Any other model
                // leaves the flag false without reading LENS_FACING.
                if ("Pixel 8".equalsIgnoreCase(currentModel)) {
                    Integer lensFacing = (Integer) ((CharacteristicsMetadata) cameraInfoInternal).get(CameraCharacteristics.LENS_FACING);
                    temporalNoise = lensFacing != null && lensFacing.intValue() == 0;
                }
                if (quirkSettings.isEnabled(TemporalNoiseQuirk.class, temporalNoise)) {
                    quirks.add(new TemporalNoiseQuirk());
                }

                currentModel.getClass();
                // A membership test on the lower-cased model is combined with the shared
                // DeviceFlags result and one manufacturer-plus-model clause.
                boolean captureFailsForSnapshot = ImageCaptureFailedForVideoSnapshotQuirk.a.contains(currentModel.toLowerCase(Locale.ROOT))
                        || DeviceFlags.isFlagged()
                        || ((manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei"))
                                && "FIG-LX1".equalsIgnoreCase(currentModel));
                if (quirkSettings.isEnabled(ImageCaptureFailedForVideoSnapshotQuirk.class, captureFailsForSnapshot)) {
                    quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                }

                if (quirkSettings.isEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, StreamChecks.isAbnormalStreamDevice())) {
                    quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                }

                Iterable ultraWideModels = (Iterable) UltraWideFlashCaptureUnderexposureQuirk.a;
                boolean ultraWideUnderexposure = false;
                // An empty Collection skips the loop and keeps the false default. An Iterable that
                // is not a Collection is always iterated.
                if (!(ultraWideModels instanceof Collection) || !((Collection) ultraWideModels).isEmpty()) {
                    Iterator iterator3 = ultraWideModels.iterator();
                    while (iterator3.hasNext()) {
                        String prefix = (String) iterator3.next();
                        // This prefix loop lower-cases the model, unlike the upper-cased prefix
                        // loop earlier. The first matching prefix decides the flag from a lens
                        // value of 1 and ends the loop.
                        if (StringChecks.startsWith(Build.MODEL.toLowerCase(Locale.ROOT), prefix, false)) {
                            Integer lensFacing = (Integer) ((CharacteristicsMetadata) cameraInfoInternal).get(CameraCharacteristics.LENS_FACING);
                            ultraWideUnderexposure = lensFacing != null && lensFacing.intValue() == 1;
                            break;
                        }
                    }
                }
                if (quirkSettings.isEnabled(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
                    quirks.add(new UltraWideFlashCaptureUnderexposureQuirk());
                }

                // The finished list is wrapped and logged with its description before being
                // returned, so the log always shows the quirks that were actually applied.
                CameraQuirks cameraQuirks = new CameraQuirks(quirks);
                CXCP.log("CameraQuirks", "camera2 CameraQuirks = " + CameraQuirks.describe(cameraQuirks));
                return cameraQuirks;
            }

            case 21:
                // Forwards to the cancel-work helper with the WorkManager implementation as its
                // only argument.
                return CancelWorkRunnable.e((WorkManagerImpl) payload);

            case 22: {
                CameraInfoUtils cameraInfoUtils = AppServices.Companion;
                AppServices appServices = ((CameraInfoRequest) payload).appServices;
                cameraInfoUtils.getClass();
                // Returns the legacy-device test as a boxed Boolean. getClass() on the companion
                // above serves only as a null check.
                return CameraInfoUtils.isLegacyDevice(appServices);
            }

            case 23:
                // Calls the provider each time the action runs and casts the result, so nothing is
                // cached here between invocations.
                return (CameraSessionController) ((ProviderHolder) payload).provider.get();

            case 24:
                // Returns a new iterator on every invoke, so each caller walks the iterable from
                // its start.
                return ((Iterable) payload).iterator();

            case 25:
                return CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) payload);

            case 26:
                // The payload must be the session repository itself, not a
                // CommonTokenNumberProvider, since the helper takes the repository.
                return CommonTokenNumberProvider.a((SessionRepository) payload);

            case 27:
                return ConfigTopic.a((ConfigTopic) payload);

            case 28:
                // The payload is a TLS handshake, passed unchanged to the connect-plan helper.
                return ConnectPlan.b((Handshake) payload);

            default:
                // Catches every unlisted code, so a stray code shows up as a ClassCastException
                // unless its payload happens to be a DatabaseOpener. The name ":memory:" is passed
                // in place of a file name.
                return ((DatabaseOpener) payload).open(":memory:");
        }
    }
}
