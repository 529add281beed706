/*
 * What StoriesProgressView holds as its listener (OnboardingFragment). The screen implements no
 * member of it and the R8 code that reads the listener casts it to the fragment, so it names none.
 */
package unnamed

interface StoriesListener
