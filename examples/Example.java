/*
 * Builds a Reference, serializes it to JSON with Jackson and reads it back, then prints both forms
 * and whether they are equal. It does the same for two cache invalidation messages, which it reads
 * back through their common base type. Last, it builds persistence parameters with one size
 * overridden and prints their JSON. One mapper serves every step, so its registered modules apply
 * to all three.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

import org.apache.polaris.misc.types.memorysize.MemorySize;
import org.apache.polaris.persistence.nosql.api.ImmutableBuildablePersistenceParams;
import org.apache.polaris.persistence.nosql.api.PersistenceParams;
import org.apache.polaris.persistence.nosql.api.cache.CacheInvalidations.CacheInvalidation;
import org.apache.polaris.persistence.nosql.api.cache.ImmutableCacheInvalidationEvictObj;
import org.apache.polaris.persistence.nosql.api.cache.ImmutableCacheInvalidationEvictReference;
import org.apache.polaris.persistence.nosql.api.obj.ObjRef;
import org.apache.polaris.persistence.nosql.api.ref.Reference;

/** Uses the library as a caller does: a reference, two cache invalidations and parameters. */
public class Example {
  public static void main(String[] args) throws Exception {
    // Jdk8Module lets the mapper write and read the Optional that Reference.pointer() returns.
    ObjectMapper mapper = new ObjectMapper().registerModule(new Jdk8Module());

    Reference ref =
        Reference.builder()
            .name("main")
            .pointer(new ObjRef("commit", 42L))
            .createdAtMicros(1_700_000_000_000_000L)
            .previousPointers(41L, 40L)
            .build();
    String refJson = mapper.writeValueAsString(ref);
    Reference refRead = mapper.readValue(refJson, Reference.class);
    System.out.println("reference:     " + refJson);
    System.out.println("  read back:   " + refRead + ", equal: " + ref.equals(refRead));

    for (CacheInvalidation message :
        new CacheInvalidation[] {
          ImmutableCacheInvalidationEvictObj.of("realm-1", new ObjRef("table", 7L)),
          ImmutableCacheInvalidationEvictReference.of("realm-1", "main")
        }) {
      String json = mapper.writeValueAsString(message);
      // Reads into the base interface; the "t" property ("obj" or "ref") picks which
      // implementation Jackson creates.
      CacheInvalidation read = mapper.readValue(json, CacheInvalidation.class);
      System.out.println("invalidation:  " + json);
      System.out.println("  read back:   " + read + ", equal: " + message.equals(read));
    }

    // Building runs the parameter check: 1048576 bytes is at least the default embedded index
    // (32768) and stripe (131072) sizes, so it passes.
    PersistenceParams params =
        ImmutableBuildablePersistenceParams.builder()
            .maxSerializedValueSize(MemorySize.ofBytes(1024 * 1024))
            .build();
    // The size is written as the bare number 1048576 because MemorySize serializes through asLong.
    System.out.println("parameters:    " + mapper.writeValueAsString(params));
  }
}
