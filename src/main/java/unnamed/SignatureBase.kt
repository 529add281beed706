package unnamed

/**
 * The crypto helper the DI graph gives the social sign-in view models (built there as
 * SignatureBase(21), an R8-merged class whose other members no caller reaches).
 * BaseSocialViewModel.onGoogleSignInClick only checks that it is set before building a request.
 */
class SignatureBase(@JvmField val kind: Byte)
