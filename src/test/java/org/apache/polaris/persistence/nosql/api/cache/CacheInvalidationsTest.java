/*
 * Tests the JSON form of the cache invalidation messages. Each message round-trips through the
 * base type CacheInvalidation, carrying its realm under "r", and an array of mixed kinds
 * round-trips the same way. JSON that lacks a subtype's required property, or that names an
 * unknown "t" id, is refused. The generated builders also refuse to build without a required
 * attribute.
 */
package org.apache.polaris.persistence.nosql.api.cache;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;
import org.apache.polaris.persistence.nosql.api.cache.CacheInvalidations.CacheInvalidation;
import org.apache.polaris.persistence.nosql.api.obj.ObjRef;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CacheInvalidationsTest {
  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  void messagesTravelAsJson() throws Exception {
    CacheInvalidation[] messages = {
      ImmutableCacheInvalidationEvictObj.of("realm", new ObjRef("table", 7L)),
      ImmutableCacheInvalidationEvictReference.builder().realmId("realm").ref("main").build()
    };
    for (CacheInvalidation message : messages) {
      String json = mapper.writeValueAsString(message);
      assertTrue(json.contains("\"r\":\"realm\""), json);
      assertEquals(message, mapper.readValue(json, CacheInvalidation.class), json);
    }
    // Writes with the declared element type CacheInvalidation, so each element carries its own "t"
    // id and the mixed array reads back element by element.
    String array = mapper.writerFor(CacheInvalidation[].class).writeValueAsString(messages);
    assertArrayEquals(messages, mapper.readValue(array, CacheInvalidation[].class), array);
  }

  @ParameterizedTest
  @CsvSource(
      delimiter = '|',
      value = {"{\"t\":\"obj\",\"r\":\"realm\"} | [id]", "{\"t\":\"ref\",\"r\":\"realm\"} | [ref]"})
  void jsonWithoutRequiredPropertyIsRefused(String json, String missing) {
    JsonMappingException e =
        assertThrows(
            JsonMappingException.class, () -> mapper.readValue(json, CacheInvalidation.class));
    assertTrue(e.getMessage().contains(missing), e.getMessage());
  }

  @Test
  void unknownTypeIdIsNamed() {
    InvalidTypeIdException e =
        assertThrows(
            InvalidTypeIdException.class,
            () -> mapper.readValue("{\"t\":\"other\",\"r\":\"realm\"}", CacheInvalidation.class));
    // The exception keeps the unresolved id, so a receiver can tell which kind of message it does
    // not know.
    assertEquals("other", e.getTypeId());
  }

  @Test
  void builderWithoutRequiredAttributeIsRefused() {
    IllegalStateException e =
        assertThrows(
            IllegalStateException.class,
            () -> ImmutableCacheInvalidationEvictObj.builder().realmId("realm").build());
    // The builder's message lists missing attributes in brackets at its end; here only id is
    // missing.
    assertTrue(e.getMessage().endsWith("[id]"), e.getMessage());
    e =
        assertThrows(
            IllegalStateException.class,
            () -> ImmutableCacheInvalidationEvictReference.builder().ref("main").build());
    // Setting ref does not satisfy the base attribute; realmId from CacheInvalidation is required
    // as well.
    assertTrue(e.getMessage().endsWith("[realmId]"), e.getMessage());
  }
}
