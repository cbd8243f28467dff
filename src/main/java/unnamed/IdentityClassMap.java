/*
 * Fixed-size hash map that compares keys by reference identity and places each key in a bucket
 * chosen by System.identityHashCode masked to the table size. Each bucket is a singly linked
 * chain, and new entries are pushed onto its head. The table never grows, so chains get longer as
 * entries are added; the default size is 8192 buckets.
 */
package unnamed;

public class IdentityClassMap<K, V> {
   private final int mask;
   private final Entry<K, V>[] buckets;

   public IdentityClassMap() {
      this(8192);
   }

   /**
    * Scans every bucket and chain, so the cost grows with the capacity as well as the entry count;
    * returns the first matching Class found in bucket order, or null.
    */
   public Class findClassByName(String name) {
      for(int index = 0; index < this.buckets.length; ++index) {
         Entry head = this.buckets[index];
         if (head != null) {
            for(Entry entry = head; entry != null; entry = entry.next) {
               Object key = entry.key;
               if (key instanceof Class) {
                  Class type = (Class)key;
                  if (type.getName().equals(name)) {
                     return type;
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Returns true when the key was already present and only its value was replaced, and false when
    * a new entry was prepended to the chain.
    */
   public boolean put(K key, V value) {
      int hash = System.identityHashCode(key);
      // With the default mask 8191, a hash of 74565 gives 74565 & 8191 = 837.
      int index = hash & this.mask;
      Entry entry = this.buckets[index];

      while(entry != null) {
         if (key == entry.key) {
            entry.value = value;
            return true;
         }

         entry = entry.next;
      }

      this.buckets[index] = new Entry(key, value, hash, this.buckets[index]);
      return false;
   }

   public final V get(K key) {
      int hash = System.identityHashCode(key);

      for(Entry entry = this.buckets[hash & this.mask]; entry != null; entry = entry.next) {
         if (key == entry.key) {
            return (V) entry.value;
         }
      }

      return null;
   }

   // The capacity must be a power of two so that (capacity - 1) works as a mask.
   public IdentityClassMap(int capacity) {
      this.mask = capacity - 1;
      this.buckets = new Entry[capacity];
   }

   protected static final class Entry<K, V> {
      public final K key;
      public V value;
      public final Entry<K, V> next;

      public Entry(K key, V value, int hash, Entry<K, V> next) {
         this.key = key;
         this.value = value;
         this.next = next;
      }
   }
}
