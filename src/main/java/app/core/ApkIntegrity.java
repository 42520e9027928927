package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;

/** Checks that the installed APK was not re-packaged (re-signed). */
public final class ApkIntegrity {
    private ApkIntegrity() {
    }

    /**
     * True only when the signer the platform recorded for this package and the signer of the APK
     * file on disk can both be read, each is exactly one certificate with no rotation history, and
     * their SHA-256 digests are equal. Anything unreadable counts as not original.
     */
    public static boolean isOriginal(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String apk = context.getApplicationInfo().sourceDir;
            int flags = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
            byte[] installed = signerDigest(pm.getPackageInfo(context.getPackageName(), flags));
            byte[] onDisk = apk == null ? null : signerDigest(pm.getPackageArchiveInfo(apk, flags));
            return installed != null && onDisk != null && MessageDigest.isEqual(installed, onDisk);
        } catch (Exception e) {
            return false;
        }
    }

    // SHA-256 of the single signing certificate, or null when there is none, more than one, or a
    // past certificate differs from the current one.
    private static byte[] signerDigest(PackageInfo info) throws Exception {
        Signature[] signers;
        if (info == null) {
            return null;
        } else if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = info.signingInfo;
            if (signingInfo == null || signingInfo.hasMultipleSigners() || signingInfo.hasPastSigningCertificates()) {
                return null;
            }
            signers = signingInfo.getApkContentsSigners();
        } else {
            signers = info.signatures;
        }
        if (signers == null || signers.length != 1 || signers[0] == null) {
            return null;
        }
        return MessageDigest.getInstance("SHA-256").digest(signers[0].toByteArray());
    }
}
