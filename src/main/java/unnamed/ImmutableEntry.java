/*
 * Map entry whose key and value, either of which may be null, are fixed at construction. setValue
 * always throws UnsupportedOperationException, so the pair cannot change through the Map.Entry
 * interface.
 */
package unnamed;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableEntry<K, V> extends AbstractMapEntry<K, V> implements Serializable {
   @NullableDecl
   public final K key;
   @NullableDecl
   public final V value;
   public ImmutableEntry(@NullableDecl K key, @NullableDecl V value) {
      this.key = key;
      this.value = value;
   }

   @NullableDecl
   public final K getKey() {
      return this.key;
   }

   @NullableDecl
   public final V getValue() {
      return this.value;
   }

   public final V setValue(V value) {
      throw new UnsupportedOperationException();
   }
   private static final long serialVersionUID = 0L;
}
