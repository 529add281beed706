/*
 * Describes a family of method signatures by feeding a SignatureCollector, one signature per
 * opcode. invoke casts its argument, registers parameter types in the order written with
 * addParameters, then registers the return type with addReturn or addPrimitiveReturn, and hands
 * back the shared wk5.a value. Each reference type is written as a JVM internal class name with
 * slashes and paired with kn2 qualifiers taken from the Qualifiers constants. The opcode is fixed
 * at construction, so one SignatureMapper instance always produces the same signature. Opcodes 0
 * to 24 build signatures; any other value, including a negative byte, takes the default branch,
 * which expects an Environment and yields a Boolean.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class SignatureMapper implements r12 {

  /**
   * Selects the branch taken by invoke; being final, the mapping chosen at construction never
   * changes.
   */
  public final byte opcode;

  public SignatureMapper(byte opcode) {
    this.opcode = opcode;
  }

  @Override
  public final Object invoke(Object p) {
    // In every signature branch the qualifier list holds one entry more than the number of type
    // parameters the named JDK type declares: Object gets one; Optional, Predicate, Stream,
    // Consumer and UnaryOperator get two; and BiFunction, with three type parameters, gets four.
    byte opcode = this.opcode;
    Object obj = wk5.a;
    switch (opcode) {
      // One Object parameter, then a BiFunction parameter qualified PRIMARY, PRIMARY, SECONDARY,
      // TERTIARY, returning Object marked TERTIARY.
      case 0:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          // getClass on the cast argument makes a null collector fail with NullPointerException
          // before anything is registered; every branch below does the same.
          addParameters.getClass();
          kn2[] javaTypeQualifierss = new kn2[4];
          kn2[] javaTypeQualifierss1 = new kn2[1];
          kn2[] jtqs1 = javaTypeQualifierss1;
          jtqs1[0] = Qualifiers.PRIMARY;
          jtqs1 = javaTypeQualifierss;
          jtqs1[0] = javaTypeQualifierss1[0];
          javaTypeQualifierss[1] = Qualifiers.PRIMARY;
          addParameters.addParameters("java/lang/Object", javaTypeQualifierss1);
          // Slots two and three are filled only now, still before the four-element array is passed
          // for the BiFunction parameter.
          javaTypeQualifierss[2] = Qualifiers.SECONDARY;
          javaTypeQualifierss[3] = Qualifiers.TERTIARY;
          addParameters.addParameters("java/util/function/BiFunction", javaTypeQualifierss);
          addParameters.addReturn("java/lang/Object", Qualifiers.TERTIARY);
          return obj;
        }
      // Two Object parameters, PRIMARY then SECONDARY, and a BiFunction qualified PRIMARY,
      // SECONDARY, SECONDARY, TERTIARY, returning Object marked TERTIARY.
      case 1:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          kn2[] javaTypeQualifierss = new kn2[4];
          kn2[] javaTypeQualifierss1 = new kn2[1];
          // The chained assignment writes PRIMARY into both arrays in one statement.
          javaTypeQualifierss[0] = javaTypeQualifierss1[0] = Qualifiers.PRIMARY;
          addParameters.addParameters("java/lang/Object", javaTypeQualifierss1);
          kn2[] javaTypeQualifierss2 = new kn2[1];
          javaTypeQualifierss2[0] = Qualifiers.SECONDARY;
          javaTypeQualifierss[1] = Qualifiers.SECONDARY;
          javaTypeQualifierss[2] = Qualifiers.SECONDARY;
          addParameters.addParameters("java/lang/Object", javaTypeQualifierss2);
          javaTypeQualifierss[3] = Qualifiers.TERTIARY;
          addParameters.addParameters("java/util/function/BiFunction", javaTypeQualifierss);
          addParameters.addReturn("java/lang/Object", Qualifiers.TERTIARY);
          return obj;
        }
      // Two Object parameters, both PRIMARY and each with its own one-element array, returning
      // Object marked TERTIARY; case 4 registers the same signature.
      case 2:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          kn2[] javaTypeQualifierss = new kn2[1];
          kn2[] jtqs1 = new kn2[1];
          jtqs1[0] = Qualifiers.PRIMARY;
          javaTypeQualifierss[0] = jtqs1[0];
          addParameters.addParameters("java/lang/Object", jtqs1);
          addParameters.addParameters("java/lang/Object", javaTypeQualifierss);
          addParameters.addReturn("java/lang/Object", Qualifiers.TERTIARY);
          return obj;
        }
      // A single Predicate parameter qualified PRIMARY twice, with a primitive boolean result, so
      // no qualifier is given for the return.
      case 3:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          kn2[] javaTypeQualifierss = new kn2[2];
          javaTypeQualifierss[1] = Qualifiers.PRIMARY;
          javaTypeQualifierss[0] = Qualifiers.PRIMARY;
          addParameters.addParameters("java/util/function/Predicate", javaTypeQualifierss);
          addParameters.addPrimitiveReturn(JvmPrimitiveType.BOOLEAN);
          return obj;
        }
      case 4:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          kn2[] javaTypeQualifierss = new kn2[1];
          kn2[] jtqs1 = new kn2[1];
          javaTypeQualifierss[0] = jtqs1[0] = Qualifiers.PRIMARY;
          addParameters.addParameters("java/lang/Object", jtqs1);
          addParameters.addParameters("java/lang/Object", javaTypeQualifierss);
          addParameters.addReturn("java/lang/Object", Qualifiers.TERTIARY);
          return obj;
        }
      // No parameters; only an Optional return, qualified PRIMARY for the container and SECONDARY
      // for its element.
      case 5:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          addParameters.addReturn("java/util/Optional", Qualifiers.PRIMARY, Qualifiers.SECONDARY);
          ReturnValueStatus status = ReturnValueStatus.MustUse;
          return obj;
        }
      // One Object parameter marked SECONDARY, then an Optional return whose second slot copies
      // that same SECONDARY value out of the parameter's array.
      case 6:
        {
          SignatureCollector addReturn = (SignatureCollector) p;
          addReturn.getClass();
          kn2[] javaTypeQualifierss = new kn2[2];
          kn2[] jtqs1 = new kn2[1];
          jtqs1[0] = Qualifiers.SECONDARY;
          kn2[] jjss2 = jtqs1;
          addReturn.addParameters("java/lang/Object", jjss2);
          kn2[] jtqs2 = javaTypeQualifierss;
          jtqs2[0] = Qualifiers.PRIMARY;
          jtqs2[1] = jjss2[0];
          addReturn.addReturn("java/util/Optional", javaTypeQualifierss);
          ReturnValueStatus status = ReturnValueStatus.MustUse;
          return obj;
        }
      // Same Optional return as case 5, preceded by one Object parameter marked TERTIARY.
      case 7:
        {
          SignatureCollector addReturn = (SignatureCollector) p;
          addReturn.getClass();
          addReturn.addParameters("java/lang/Object", Qualifiers.TERTIARY);
          addReturn.addReturn("java/util/Optional", Qualifiers.PRIMARY, Qualifiers.SECONDARY);
          ReturnValueStatus status = ReturnValueStatus.MustUse;
          return obj;
        }
      // No parameters; Object return marked SECONDARY.
      case 8:
        {
          SignatureCollector addReturn = (SignatureCollector) p;
          addReturn.getClass();
          addReturn.addReturn("java/lang/Object", Qualifiers.SECONDARY);
          ReturnValueStatus status = ReturnValueStatus.MustUse;
          return obj;
        }
      // Only a Consumer parameter, qualified PRIMARY then SECONDARY; no return is registered.
      case 9:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          addParameters.addParameters(
              "java/util/function/Consumer", Qualifiers.PRIMARY, Qualifiers.SECONDARY);
          return obj;
        }
      // No parameters; Object return marked TERTIARY.
      case 10:
        {
          SignatureCollector addReturn = (SignatureCollector) p;
          addReturn.getClass();
          addReturn.addReturn("java/lang/Object", Qualifiers.TERTIARY);
          return obj;
        }
      // One PRIMARY Object parameter with a boolean result; case 12 does the same with two such
      // parameters.
      case 11:
        {
          SignatureCollector addPrimitiveReturn = (SignatureCollector) p;
          addPrimitiveReturn.getClass();
          addPrimitiveReturn.addParameters("java/lang/Object", Qualifiers.PRIMARY);
          addPrimitiveReturn.addPrimitiveReturn(JvmPrimitiveType.BOOLEAN);
          return obj;
        }
      case 12:
        {
          SignatureCollector addPrimitiveReturn = (SignatureCollector) p;
          addPrimitiveReturn.getClass();
          kn2[] javaTypeQualifierss = new kn2[1];
          kn2[] jtqs1 = new kn2[1];
          javaTypeQualifierss[0] = jtqs1[0] = Qualifiers.PRIMARY;
          addPrimitiveReturn.addParameters("java/lang/Object", jtqs1);
          addPrimitiveReturn.addParameters("java/lang/Object", javaTypeQualifierss);
          addPrimitiveReturn.addPrimitiveReturn(JvmPrimitiveType.BOOLEAN);
          return obj;
        }
      // One PRIMARY Object parameter and nothing else; cases 21 and 22 register the same.
      case 13:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          addParameters.addParameters("java/lang/Object", Qualifiers.PRIMARY);
          return obj;
        }
      // No parameters; a Stream return with both entries PRIMARY, identical to case 19.
      case 14:
        {
          SignatureCollector addReturn = (SignatureCollector) p;
          addReturn.getClass();
          kn2[] javaTypeQualifierss = new kn2[2];
          javaTypeQualifierss[1] = Qualifiers.PRIMARY;
          javaTypeQualifierss[0] = Qualifiers.PRIMARY;
          addReturn.addReturn("java/util/stream/Stream", javaTypeQualifierss);
          ReturnValueStatus status = ReturnValueStatus.MustUse;
          return obj;
        }
      // Two PRIMARY Object parameters and no return registration.
      case 15:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          kn2[] javaTypeQualifierss = new kn2[1];
          kn2[] jtqs1 = new kn2[1];
          kn2[] jtqs2 = jtqs1;
          jtqs2[0] = Qualifiers.PRIMARY;
          jtqs2 = javaTypeQualifierss;
          jtqs2[0] = jtqs1[0];
          addParameters.addParameters("java/lang/Object", jtqs1);
          addParameters.addParameters("java/lang/Object", javaTypeQualifierss);
          return obj;
        }
      // One PRIMARY Object parameter and an Object return with the same qualifier.
      case 16:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          kn2[] javaTypeQualifierss = new kn2[1];
          kn2[] jtqs1 = new kn2[1];
          javaTypeQualifierss[0] = jtqs1[0] = Qualifiers.PRIMARY;
          addParameters.addParameters("java/lang/Object", jtqs1);
          addParameters.addReturn("java/lang/Object", javaTypeQualifierss);
          return obj;
        }
      // Two PRIMARY Object parameters and a PRIMARY Object return, each registration getting its
      // own one-element array.
      case 17:
        {
          SignatureCollector addReturn = (SignatureCollector) p;
          addReturn.getClass();
          kn2[] javaTypeQualifierss = new kn2[1];
          kn2[] jtqs1 = new kn2[1];
          kn2[] jtqs2 = new kn2[1];
          jtqs1[0] = jtqs2[0] = Qualifiers.PRIMARY;
          addReturn.addParameters("java/lang/Object", jtqs2);
          javaTypeQualifierss[0] = jtqs1[0];
          addReturn.addParameters("java/lang/Object", jtqs1);
          addReturn.addReturn("java/lang/Object", javaTypeQualifierss);
          return obj;
        }
      // No parameters; PRIMARY Object return, as in cases 23 and 24.
      case 18:
        {
          SignatureCollector addReturn = (SignatureCollector) p;
          addReturn.getClass();
          addReturn.addReturn("java/lang/Object", Qualifiers.PRIMARY);
          return obj;
        }
      case 19:
        {
          SignatureCollector addReturn = (SignatureCollector) p;
          addReturn.getClass();
          kn2[] javaTypeQualifierss = new kn2[2];
          javaTypeQualifierss[1] = Qualifiers.PRIMARY;
          javaTypeQualifierss[0] = Qualifiers.PRIMARY;
          addReturn.addReturn("java/util/stream/Stream", javaTypeQualifierss);
          ReturnValueStatus status = ReturnValueStatus.MustUse;
          return obj;
        }
      // Only a UnaryOperator parameter, both entries PRIMARY.
      case 20:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          kn2[] javaTypeQualifierss = new kn2[2];
          javaTypeQualifierss[1] = Qualifiers.PRIMARY;
          javaTypeQualifierss[0] = Qualifiers.PRIMARY;
          addParameters.addParameters("java/util/function/UnaryOperator", javaTypeQualifierss);
          return obj;
        }
      case 21:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          addParameters.addParameters("java/lang/Object", Qualifiers.PRIMARY);
          return obj;
        }
      case 22:
        {
          SignatureCollector addParameters = (SignatureCollector) p;
          addParameters.getClass();
          addParameters.addParameters("java/lang/Object", Qualifiers.PRIMARY);
          return obj;
        }
      case 23:
        {
          SignatureCollector addReturn = (SignatureCollector) p;
          addReturn.getClass();
          addReturn.addReturn("java/lang/Object", Qualifiers.PRIMARY);
          return obj;
        }
      case 24:
        {
          SignatureCollector addReturn = (SignatureCollector) p;
          addReturn.getClass();
          addReturn.addReturn("java/lang/Object", Qualifiers.PRIMARY);
          return obj;
        }
      // Opcodes outside 0 to 24 treat the argument as an Environment and answer whether it differs
      // from t15.y by equals.
      default:
        {
          Environment name = (Environment) p;
          Boolean result;
          // A null argument is reported through ErrorLogger rather than thrown, and the branch
          // then returns null instead of a Boolean, so callers see three outcomes: true, false or
          // null.
          if (name != null) {
            result = !name.equals(t15.y);
          } else {
            ErrorLogger.reportError(
                "Argument for @NotNull parameter 'name' of"
                    + " kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not"
                    + " be null");
            result = null;
          }
          return result;
        }
    }
  }
}
