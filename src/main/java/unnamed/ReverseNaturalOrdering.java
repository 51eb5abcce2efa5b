/*
 * Singleton comparator that puts Comparable values in descending natural order by swapping the
 * operands of compareTo.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends Ordering implements Serializable
{

   public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();
   private static final long serialVersionUID = 0L;

   @SuppressWarnings("unchecked")
@Override
   public int compare(Object left, Object right)
   {
      Comparable<Object> leftValue = (Comparable<Object>) left;
      Comparable<Object> rightValue = (Comparable<Object>) right;
      // rejects a null left operand; a null right one fails in compareTo
      leftValue.getClass();
      // Identical references compare as equal without calling compareTo.
      if (leftValue == rightValue)
      {
         return 0;
      }

      // Swapping the operands reverses the order: compare(1, 2) calls 2.compareTo(1), which is
      // positive, so 2 sorts first.
      return rightValue.compareTo(leftValue);
   }


   @Override
   public Ordering reverse()
   {
      return NaturalOrdering.INSTANCE;
   }

   /**
    * Deserialization returns the shared INSTANCE, which keeps it a singleton.
    */
   private Object readResolve()
   {
      return INSTANCE;
   }

   @Override
   public String toString()
   {
      return "Ordering.natural().reverse()";
   }
}
