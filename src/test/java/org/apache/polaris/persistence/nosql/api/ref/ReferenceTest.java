/*
 * Tests Reference as built through its generated immutable implementation. It checks value
 * equality and hash codes, copies, and with-methods that change only the attributes they name. It
 * also covers the JSON round trip with and without a pointer, and that previousPointers is copied
 * both when it is given and when it is read. Missing required attributes are refused by the
 * builder and by JSON alike.
 */
package org.apache.polaris.persistence.nosql.api.ref;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import java.util.Optional;
import org.apache.polaris.persistence.nosql.api.obj.ObjRef;
import org.junit.jupiter.api.Test;

class ReferenceTest {
  /**
   * Jdk8Module is needed because pointer() returns an Optional.
   */
  private final ObjectMapper mapper = new ObjectMapper().registerModule(new Jdk8Module());

  @Test
  void buildCopyCompareAndJson() throws Exception {
    ImmutableReference ref =
        Reference.builder()
            .name("main")
            .pointer(new ObjRef("commit", 42L))
            .createdAtMicros(123L)
            .previousPointers(41L, 40L)
            .build();
    assertEquals(Optional.of(new ObjRef("commit", 42L)), ref.pointer());
    // copyOf returns the given instance unchanged when it is already an ImmutableReference.
    assertSame(ref, ImmutableReference.copyOf(ref));
    assertEquals(ref, ImmutableReference.builder().from(ref).build());
    assertEquals(ref.hashCode(), ImmutableReference.builder().from(ref).build().hashCode());

    // Each with-method returns a new copy with one attribute changed; name and createdAtMicros
    // carry over, as the following asserts show.
    ImmutableReference moved = ref.withPointer(new ObjRef("commit", 43L)).withPreviousPointers(42L);
    assertNotEquals(ref, moved);
    assertEquals("main", moved.name());
    assertEquals(123L, moved.createdAtMicros());
    assertArrayEquals(new long[] {42L}, moved.previousPointers());

    // An empty Optional clears the pointer, and this pointerless reference must round-trip through
    // JSON as well.
    ImmutableReference empty = ref.withPointer(Optional.empty());
    for (Reference r : new Reference[] {ref, empty}) {
      String json = mapper.writeValueAsString(r);
      assertEquals(r, mapper.readValue(json, Reference.class), json);
    }
  }

  @Test
  void buildWithoutRequiredAttributeIsRefused() {
    IllegalStateException e =
        assertThrows(
            IllegalStateException.class,
            () -> Reference.builder().name("main").previousPointers().build());
    assertTrue(e.getMessage().contains("[createdAtMicros]"), e.getMessage());
  }

  @Test
  void previousPointersAreCopiedInAndOut() {
    long[] given = {1L, 2L};
    ImmutableReference ref =
        Reference.builder().name("main").createdAtMicros(1L).previousPointers(given).build();
    // The array is copied on the way in and on every read, so changing given or the returned array
    // leaves the stored {1, 2} intact.
    given[0] = 99L;
    ref.previousPointers()[1] = 99L;
    assertArrayEquals(new long[] {1L, 2L}, ref.previousPointers());
    long[] replacing = {3L};
    ImmutableReference replaced = ref.withPreviousPointers(replacing);
    // with-methods copy the array too, so replaced keeps {3}.
    replacing[0] = 99L;
    assertArrayEquals(new long[] {3L}, replaced.previousPointers());
  }

  @Test
  void jsonWithoutRequiredPropertyIsRefused() {
    JsonMappingException e =
        assertThrows(
            JsonMappingException.class,
            () -> mapper.readValue("{\"name\":\"main\",\"createdAtMicros\":1}", Reference.class));
    assertTrue(e.getMessage().contains("previousPointers"), e.getMessage());
  }
}
