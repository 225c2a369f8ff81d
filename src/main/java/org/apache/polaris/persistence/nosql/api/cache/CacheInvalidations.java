package org.apache.polaris.persistence.nosql.api.cache;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.apache.polaris.immutables.PolarisImmutable;
import org.apache.polaris.persistence.nosql.api.obj.ObjRef;

/**
 * The messages that tell the caches of a realm to evict an entry. In JSON a message names its
 * kind under {@code "t"}, so a receiver reads it back as {@link CacheInvalidation}.
 */
public interface CacheInvalidations {

  /** The common base of all cache invalidation messages. */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "t")
  @JsonSubTypes({
    @JsonSubTypes.Type(CacheInvalidationEvictObj.class),
    @JsonSubTypes.Type(CacheInvalidationEvictReference.class)
  })
  interface CacheInvalidation {
    /** Realm ID. */
    @JsonProperty("r")
    String realmId();
  }

  /** Evicts one object from the caches. */
  @PolarisImmutable
  @JsonTypeName("obj")
  @JsonSerialize(as = ImmutableCacheInvalidationEvictObj.class)
  @JsonDeserialize(as = ImmutableCacheInvalidationEvictObj.class)
  interface CacheInvalidationEvictObj extends CacheInvalidation {
    @JsonProperty(value = "id", required = true)
    ObjRef id();
  }

  /** Evicts one reference, by its name, from the caches. */
  @PolarisImmutable
  @JsonTypeName("ref")
  @JsonSerialize(as = ImmutableCacheInvalidationEvictReference.class)
  @JsonDeserialize(as = ImmutableCacheInvalidationEvictReference.class)
  interface CacheInvalidationEvictReference extends CacheInvalidation {
    @JsonProperty(value = "ref", required = true)
    String ref();
  }
}
