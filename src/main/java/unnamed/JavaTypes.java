/*
 * Holds a shared ClassId constant for java.lang.Class.
 */
package unnamed;

public abstract class JavaTypes {
   public static final ClassId JAVA_CLASS_TYPE = new ClassId("java.lang.Class");
}
