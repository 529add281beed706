/*
 * Gathers many single-value and list validators behind one class, with kind choosing which static
 * check a call delegates to. a_5 unboxes its argument to the type the chosen check needs (Double,
 * Long or String) and returns that check's boolean. a passes a whole list to one of the list
 * checks. The static helpers throw the exceptions used to report failures.
 */
package unnamed;

import java.util.List;

public final class ValidatorSet implements yads.er5, yads.nb3, yads.bh5, yads.eh3 {
   
   /**
    * Each of a_5 and a handles its own set of kinds; any kind not listed in a_5 goes to the gn1
    * Double check, and any kind not listed in a goes to fq1.a.
    */
   public final byte kind;
   
   public ValidatorSet(byte kind) {
      this.kind = kind;
   }
   
   public static void throwUnsupported() {
      throw new UnsupportedOperationException();
   }
   
   /**
    * Appends the value to the prefix, so prefix "size " and value 3 give the message "size 3".
    */
   public static void throwIllegalState(int value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalStateException(message);
   }
   
   /**
    * Throws yads.qy3 through sneakyThrow, so this method need not declare it even if it is
    * checked; the catch passes the same exception on unchanged.
    */
   public static void throwValidationError(String message) {
      try {
         throw new yads.qy3(message);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
   
   @Override
   public boolean a_5(Object value) {
      boolean result;
      // The argument's runtime type must match the chosen branch: kind 27 given a Long throws
      // ClassCastException, and unboxing a null throws NullPointerException.
      if (this.kind != 0) {
         if (this.kind != 1) {
            if (this.kind != 2) {
               if (this.kind != 3) {
                  if (this.kind != 6) {
                     if (this.kind != 10) {
                        if (this.kind != 11) {
                           if (this.kind != 12) {
                              if (this.kind != 13) {
                                 if (this.kind != 14) {
                                    if (this.kind != 16) {
                                       if (this.kind != 17) {
                                          if (this.kind != 18) {
                                             if (this.kind != 19) {
                                                if (this.kind != 22) {
                                                   if (this.kind != 23) {
                                                      if (this.kind != 24) {
                                                         if (this.kind != 27) {
                                                            result = yads.gn1.a(((Double) value).doubleValue());
                                                         } else {
                                                            result = yads.g01.a((String) value);
                                                         }
                                                      } else {
                                                         result = yads.fq1.b(((Long) value).longValue());
                                                      }
                                                   } else {
                                                      result = yads.fq1.a(((Long) value).longValue());
                                                   }
                                                } else {
                                                   result = yads.fq1.a(((Double) value).doubleValue());
                                                }
                                             } else {
                                                result = yads.f61.d((Long) value);
                                             }
                                          } else {
                                             result = yads.f61.c((Long) value);
                                          }
                                       } else {
                                          result = yads.f61.b((Long) value);
                                       }
                                    } else {
                                       result = yads.f61.a((Long) value);
                                    }
                                 } else {
                                    result = yads.et1.b((Long) value);
                                 }
                              } else {
                                 result = yads.et1.a((Long) value);
                              }
                           } else {
                              result = yads.eo1.b(((Long) value).longValue());
                           }
                        } else {
                           result = yads.eo1.a(((Long) value).longValue());
                        }
                     } else {
                        result = yads.ek1.a((Double) value);
                     }
                  } else {
                     result = yads.eh1.a(((Long) value).longValue());
                  }
               } else {
                  result = yads.eb1.c(((Long) value).longValue());
               }
            } else {
               result = yads.eb1.b(((Long) value).longValue());
            }
         } else {
            result = yads.eb1.a(((Long) value).longValue());
         }
      } else {
         result = yads.eb1.a(((Double) value).doubleValue());
      }

      return result;
   }
   
   @Override
   public boolean a(List values) {
      boolean result;
      if (this.kind != 4) {
         if (this.kind != 7) {
            if (this.kind != 8) {
               if (this.kind != 15) {
                  if (this.kind != 20) {
                     result = yads.fq1.a(values);
                  } else {
                     result = yads.f91.a(values);
                  }
               } else {
                  result = yads.f11.a(values);
               }
            } else {
               result = yads.eh1.b(values);
            }
         } else {
            result = yads.eh1.a(values);
         }
      } else {
         result = yads.eb1.a(values);
      }

      return result;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged;
      // the RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
