/*
 * Tests the buildable persistence parameters. The tests check that an empty builder matches the
 * interface defaults, and that copies, with-methods and toBuilder keep the attributes they do not
 * change. They also cover the JSON round trip and the check that refuses invalid values. Every
 * invalid case must fail with an IllegalStateException whose message begins with the name of the
 * attribute that failed first, whether the value comes from the builder, a with-method or JSON.
 */
package org.apache.polaris.persistence.nosql.api;

import static org.apache.polaris.misc.types.memorysize.MemorySize.ofBytes;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;
import org.apache.polaris.misc.types.memorysize.MemorySize;
import org.apache.polaris.persistence.nosql.api.PersistenceParams.BuildablePersistenceParams;
import org.apache.polaris.persistence.nosql.api.commit.RetryConfig;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class PersistenceParamsTest {
  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  void defaultsOverridesCopiesAndJson() throws Exception {
    // An anonymous implementation that overrides nothing, so every attribute returns its interface
    // default.
    PersistenceParams defaults = new PersistenceParams() {};
    ImmutableBuildablePersistenceParams built = ImmutableBuildablePersistenceParams.builder().build();
    // An empty builder equals a copy of the defaults, so the builder's defaults match the
    // interface's defaults.
    assertEquals(ImmutableBuildablePersistenceParams.builder().from(defaults).build(), built);
    assertEquals(defaults.maxSerializedValueSize(), built.maxSerializedValueSize());

    PersistenceParams own =
        new PersistenceParams() {
          @Override
          public int bucketizedBulkFetchSize() {
            return 3;
          }
        };
    // from() reads every attribute through the interface, so the override of 3 is copied along
    // with the defaults.
    ImmutableBuildablePersistenceParams copied =
        ImmutableBuildablePersistenceParams.builder().from(own).build();
    assertEquals(3, copied.bucketizedBulkFetchSize());
    assertEquals(built.withBucketizedBulkFetchSize(3), copied);
    assertEquals(copied, built.toBuilder().bucketizedBulkFetchSize(3).build());

    RetryConfig retry = new RetryConfig(1, 2L);
    // toBuilder starts from all current values, so bucketizedBulkFetchSize stays 3 after only the
    // retry settings change.
    ImmutableBuildablePersistenceParams changed = copied.toBuilder().retryConfig(retry).build();
    assertEquals(3, changed.bucketizedBulkFetchSize());
    assertEquals(copied.withRetryConfig(retry), changed);

    String json = mapper.writeValueAsString(changed);
    assertEquals(changed, mapper.readValue(json, BuildablePersistenceParams.class), json);
    // Attributes missing from the JSON take their defaults; 1L << 20 is the 1048576 in the text.
    assertEquals(
        built.withMaxIndexStripes(5).withMaxSerializedValueSize(ofBytes(1L << 20)),
        mapper.readValue(
            "{\"maxIndexStripes\":5,\"maxSerializedValueSize\":1048576}",
            BuildablePersistenceParams.class));
  }

  static Stream<Arguments> invalidValues() {
    // above is 350 * 1024 + 1 = 358401 bytes, one more than the default maximum value size.
    // Setting either index size to it makes the "must not exceed" check fail.
    MemorySize max = new PersistenceParams() {}.maxSerializedValueSize();
    MemorySize above = ofBytes(max.asLong() + 1);
    return Stream.of(
        Arguments.of("referencePreviousHeadCount", edit(b -> b.referencePreviousHeadCount(-1))),
        Arguments.of("maxIndexStripes", edit(b -> b.maxIndexStripes(0))),
        Arguments.of("bucketizedBulkFetchSize", edit(b -> b.bucketizedBulkFetchSize(0))),
        Arguments.of("maxSerializedValueSize", edit(b -> b.maxSerializedValueSize(ofBytes(0)))),
        Arguments.of("maxEmbeddedIndexSize", edit(b -> b.maxEmbeddedIndexSize(ofBytes(-1)))),
        Arguments.of("maxEmbeddedIndexSize", edit(b -> b.maxEmbeddedIndexSize(above))),
        Arguments.of("maxIndexStripeSize", edit(b -> b.maxIndexStripeSize(ofBytes(0)))),
        Arguments.of("maxIndexStripeSize", edit(b -> b.maxIndexStripeSize(above))));
  }

  /**
   * Gives each lambda a functional target type, because Arguments.of takes plain Objects, where a
   * bare lambda would not compile.
   */
  private static UnaryOperator<ImmutableBuildablePersistenceParams.Builder> edit(
      UnaryOperator<ImmutableBuildablePersistenceParams.Builder> edit) {
    return edit;
  }

  @ParameterizedTest(name = "{0}")
  @MethodSource("invalidValues")
  void buildRefusesInvalidValue(
      String attribute, UnaryOperator<ImmutableBuildablePersistenceParams.Builder> edit) {
    IllegalStateException e =
        assertThrows(
            IllegalStateException.class,
            () -> edit.apply(ImmutableBuildablePersistenceParams.builder()).build());
    // Check messages start with the attribute's name and a space, so this confirms that the
    // expected check was the first to fail.
    assertTrue(e.getMessage().startsWith(attribute + " "), e.getMessage());
  }

  @Test
  void withAndJsonRefuseInvalidValue() {
    ImmutableBuildablePersistenceParams params = ImmutableBuildablePersistenceParams.builder().build();
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> params.withMaxSerializedValueSize(ofBytes(1)));
    assertTrue(e.getMessage().startsWith("maxEmbeddedIndexSize "), e.getMessage());
    JsonMappingException json =
        assertThrows(
            JsonMappingException.class,
            () -> mapper.readValue("{\"maxIndexStripes\":0}", BuildablePersistenceParams.class));
    assertTrue(json.getMessage().contains("maxIndexStripes must be"), json.getMessage());
  }
}
