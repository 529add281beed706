/*
 * Builds fixed signature parameter sets once in the static initializer and exposes them as
 * constants: seven ECDSA sets, three RSA PKCS#1 v1.5 sets and two RSA-PSS sets. Each set is built
 * in its own try block. A failing build is passed to ExceptionUtils.rethrow, and the following
 * throw null keeps the catch from falling through. So each final field is either assigned or class
 * initialization fails.
 */
package unnamed;

import java.math.BigInteger;

public abstract class KeyTemplates {
    /**
     * RSA PKCS#1: params1 is SHA-256 with a 3072-bit modulus and TINK variant, params2 is the same
     * with NO_PREFIX, and params3 is SHA-512 with 4096 bits and TINK.
     */
    public static final RsaPkcs1Parameters params1;
    public static final RsaPkcs1Parameters params2;
    public static final RsaPkcs1Parameters params3;

    /**
     * ECDSA, by curve, hash and encoding: 1 is P-256/SHA-256/DER, 2 is P-384/SHA-512/DER, 3 is
     * P-521/SHA-512/DER, 4 is P-256/SHA-256/IEEE P1363, 5 is P-384/SHA-512/P1363 and 7 is
     * P-521/SHA-512/P1363, all with TINK variant. 6 is 4 without prefix.
     */
    public static final EcSignatureParameters template1;
    public static final EcSignatureParameters template2;
    public static final EcSignatureParameters template3;
    public static final EcSignatureParameters template4;
    public static final EcSignatureParameters template5;
    public static final EcSignatureParameters template6;
    public static final EcSignatureParameters template7;

    /**
     * RSA-PSS: lmParams1 uses SHA-256 for signature and MGF1 with a 32-byte salt and 3072 bits;
     * lmParams2 uses SHA-512 with a 64-byte salt and 4096 bits.
     */
    public static final RsaPssParameters lmParams1;
    public static final RsaPssParameters lmParams2;

    static {
        // Locals shared by the RSA builders below.
        PssVariant pssVariant = PssVariant.TINK;
        RsaVariant pkcs1Variant = RsaVariant.TINK;
        RsaHashType pkcs1Hash = RsaHashType.SHA256;
        // F4 is the public exponent 65537.
        BigInteger publicExponent = RsaPkcs1Parameters.F4;

        try {
            EcSignatureParametersBuilder h = EcSignatureParameters.builder();
            h.hashType = SignatureOption.HASH_SHA256;
            h.curve = CurveType.NIST_P256;
            h.encoding = SignatureOption.ENCODING_DER;
            // In Tink, the TINK variant prefixes each signature with a 5-byte key identifier,
            // while NO_PREFIX emits the bare signature.
            h.variant = SignatureOption.VARIANT_TINK;
            template1 = h.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }

        try {
            EcSignatureParametersBuilder h = EcSignatureParameters.builder();
            h.hashType = SignatureOption.HASH_SHA512;
            h.curve = CurveType.NIST_P384;
            h.encoding = SignatureOption.ENCODING_DER;
            h.variant = SignatureOption.VARIANT_TINK;
            template2 = h.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }

        try {
            EcSignatureParametersBuilder h = EcSignatureParameters.builder();
            h.hashType = SignatureOption.HASH_SHA512;
            h.curve = CurveType.NIST_P521;
            h.encoding = SignatureOption.ENCODING_DER;
            h.variant = SignatureOption.VARIANT_TINK;
            template3 = h.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }

        try {
            EcSignatureParametersBuilder h = EcSignatureParameters.builder();
            // IEEE P1363 encodes the signature as fixed-length r followed by s, whereas DER wraps
            // them in a variable-length ASN.1 sequence.
            h.encoding = SignatureOption.ENCODING_IEEE_P1363;
            h.curve = CurveType.NIST_P256;
            h.hashType = SignatureOption.HASH_SHA256;
            h.variant = SignatureOption.VARIANT_TINK;
            template4 = h.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }

        try {
            EcSignatureParametersBuilder h = EcSignatureParameters.builder();
            h.encoding = SignatureOption.ENCODING_IEEE_P1363;
            h.curve = CurveType.NIST_P384;
            h.hashType = SignatureOption.HASH_SHA512;
            h.variant = SignatureOption.VARIANT_TINK;
            template5 = h.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }

        try {
            EcSignatureParametersBuilder h = EcSignatureParameters.builder();
            h.encoding = SignatureOption.ENCODING_IEEE_P1363;
            h.curve = CurveType.NIST_P256;
            h.hashType = SignatureOption.HASH_SHA256;
            // Differs from template4 only in emitting signatures without the key prefix.
            h.variant = SignatureOption.VARIANT_NO_PREFIX;
            template6 = h.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }

        try {
            EcSignatureParametersBuilder h = EcSignatureParameters.builder();
            h.hashType = SignatureOption.HASH_SHA512;
            h.curve = CurveType.NIST_P521;
            h.encoding = SignatureOption.ENCODING_IEEE_P1363;
            h.variant = SignatureOption.VARIANT_TINK;
            template7 = h.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }

        try {
            RsaPkcs1ParametersBuilder paramsBuilder1 = RsaPkcs1Parameters.builder();
            paramsBuilder1.hashType = pkcs1Hash;
            paramsBuilder1.modulusSizeBits = 3072;
            paramsBuilder1.publicExponent = publicExponent;
            paramsBuilder1.variant = pkcs1Variant;
            params1 = paramsBuilder1.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }
        try {
            RsaPkcs1ParametersBuilder paramsBuilder2 = RsaPkcs1Parameters.builder();
            paramsBuilder2.hashType = pkcs1Hash;
            paramsBuilder2.modulusSizeBits = 3072;
            paramsBuilder2.publicExponent = publicExponent;
            // Differs from params1 only in emitting signatures without the key prefix.
            paramsBuilder2.variant = RsaVariant.NO_PREFIX;
            params2 = paramsBuilder2.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }
        try {
            RsaPkcs1ParametersBuilder paramsBuilder3 = RsaPkcs1Parameters.builder();
            paramsBuilder3.hashType = RsaHashType.SHA512;
            paramsBuilder3.modulusSizeBits = 4096;
            paramsBuilder3.publicExponent = publicExponent;
            paramsBuilder3.variant = pkcs1Variant;
            params3 = paramsBuilder3.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }

        try {
            RsaPssParametersBuilder paramsBuilder1 = RsaPssParameters.builder();
            // The chained assignment gives MGF1 and the signature the same hash.
            paramsBuilder1.mgf1Hash = paramsBuilder1.signatureHash = PssHashType.SHA256;
            // A 32-byte salt matches the SHA-256 digest length.
            paramsBuilder1.setSaltLengthBytes(32);
            paramsBuilder1.modulusSizeBits = 3072;
            paramsBuilder1.publicExponent = RsaPssParameters.F4;
            paramsBuilder1.variant = pssVariant;
            lmParams1 = paramsBuilder1.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }
        try {
            RsaPssParametersBuilder paramsBuilder2 = RsaPssParameters.builder();
            paramsBuilder2.mgf1Hash = paramsBuilder2.signatureHash = PssHashType.SHA512;
            // A 64-byte salt matches the SHA-512 digest length.
            paramsBuilder2.setSaltLengthBytes(64);
            paramsBuilder2.modulusSizeBits = 4096;
            paramsBuilder2.publicExponent = RsaPssParameters.F4;
            paramsBuilder2.variant = pssVariant;
            lmParams2 = paramsBuilder2.build();
        } catch (Exception e) {
            ExceptionUtils.rethrow(e);
            throw null;
        }
    }
}
