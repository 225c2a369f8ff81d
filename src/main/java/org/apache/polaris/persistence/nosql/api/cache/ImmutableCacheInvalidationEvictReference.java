package org.apache.polaris.persistence.nosql.api.cache;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "CacheInvalidations.CacheInvalidationEvictReference",
    generator = "Immutables")
public final class ImmutableCacheInvalidationEvictReference implements CacheInvalidations
                                                                       .CacheInvalidationEvictReference {

  private final String realmId;
  private final String ref;

  private ImmutableCacheInvalidationEvictReference(String realmId, String ref) {
    this.realmId = Objects.requireNonNull(realmId, "realmId");
    this.ref = Objects.requireNonNull(ref, "ref");
  }

  private ImmutableCacheInvalidationEvictReference(
      ImmutableCacheInvalidationEvictReference original,
      String realmId,
      String ref) {
    this.realmId = realmId;
    this.ref = ref;
  }

  /**
   * Realm ID.
   * @return The value of the {@code realmId} attribute
   */
  @JsonProperty("r")
  @Override
  public String realmId() {
    return realmId;
  }

  /**
   * @return The value of the {@code ref} attribute
   */
  @JsonProperty(value = "ref", required = true)
  @Override
  public String ref() {
    return ref;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CacheInvalidations.CacheInvalidationEvictReference#realmId() realmId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for realmId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCacheInvalidationEvictReference withRealmId(String value) {
    String newValue = Objects.requireNonNull(value, "realmId");
    if (this.realmId.equals(newValue)) return this;
    return new ImmutableCacheInvalidationEvictReference(this, newValue, this.ref);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CacheInvalidations.CacheInvalidationEvictReference#ref() ref} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ref
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCacheInvalidationEvictReference withRef(String value) {
    String newValue = Objects.requireNonNull(value, "ref");
    if (this.ref.equals(newValue)) return this;
    return new ImmutableCacheInvalidationEvictReference(this, this.realmId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCacheInvalidationEvictReference} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCacheInvalidationEvictReference
        && equalsByValue((ImmutableCacheInvalidationEvictReference) another);
  }

  private boolean equalsByValue(ImmutableCacheInvalidationEvictReference another) {
    return realmId.equals(another.realmId)
        && ref.equals(another.ref);
  }

  /**
   * Computes a hash code from attributes: {@code realmId}, {@code ref}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + realmId.hashCode();
    h += (h << 5) + ref.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CacheInvalidationEvictReference} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CacheInvalidationEvictReference{"
        + "realmId=" + realmId
        + ", ref=" + ref
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "CacheInvalidations.CacheInvalidationEvictReference", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  static final class Json implements CacheInvalidations.CacheInvalidationEvictReference {
    @JsonIgnore String _realmId;
    @JsonIgnore String _ref;

    @JsonProperty("r")
    public void setRealmId(String realmId) {
      this._realmId = realmId;
    }

    @JsonProperty(value = "ref", required = true)
    public void setRef(String ref) {
      this._ref = ref;
    }

    @Override
    public String realmId() { throw new UnsupportedOperationException(); }

    @Override
    public String ref() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableCacheInvalidationEvictReference fromJson(Json json) {
    ImmutableCacheInvalidationEvictReference.Builder builder = ImmutableCacheInvalidationEvictReference.builder();
    if (json._realmId != null) {
      builder.realmId(json._realmId);
    }
    if (json._ref != null) {
      builder.ref(json._ref);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code CacheInvalidationEvictReference} instance.
   * @param realmId The value for the {@code realmId} attribute
   * @param ref The value for the {@code ref} attribute
   * @return An immutable CacheInvalidationEvictReference instance
   */
  public static ImmutableCacheInvalidationEvictReference of(String realmId, String ref) {
    return new ImmutableCacheInvalidationEvictReference(realmId, ref);
  }

  /**
   * Creates an immutable copy of a {@link CacheInvalidations.CacheInvalidationEvictReference} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CacheInvalidationEvictReference instance
   */
  public static ImmutableCacheInvalidationEvictReference copyOf(CacheInvalidations.CacheInvalidationEvictReference instance) {
    if (instance instanceof ImmutableCacheInvalidationEvictReference) {
      return (ImmutableCacheInvalidationEvictReference) instance;
    }
    return ImmutableCacheInvalidationEvictReference.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCacheInvalidationEvictReference ImmutableCacheInvalidationEvictReference}.
   * <pre>
   * ImmutableCacheInvalidationEvictReference.builder()
   *    .realmId(String) // required {@link CacheInvalidations.CacheInvalidationEvictReference#realmId() realmId}
   *    .ref(String) // required {@link CacheInvalidations.CacheInvalidationEvictReference#ref() ref}
   *    .build();
   * </pre>
   * @return A new ImmutableCacheInvalidationEvictReference builder
   */
  public static ImmutableCacheInvalidationEvictReference.Builder builder() {
    return new ImmutableCacheInvalidationEvictReference.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCacheInvalidationEvictReference ImmutableCacheInvalidationEvictReference}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CacheInvalidations.CacheInvalidationEvictReference", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_REALM_ID = 0x1L;
    private static final long INIT_BIT_REF = 0x2L;
    private long initBits = 0x3L;

    private String realmId;
    private String ref;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CacheInvalidationEvictReference} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(CacheInvalidations.CacheInvalidationEvictReference instance) {
      Objects.requireNonNull(instance, "instance");
      realmId(instance.realmId());
      ref(instance.ref());
      return this;
    }

    /**
     * Initializes the value for the {@link CacheInvalidations.CacheInvalidationEvictReference#realmId() realmId} attribute.
     * @param realmId The value for realmId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("r")
    @CanIgnoreReturnValue 
    public final Builder realmId(String realmId) {
      this.realmId = Objects.requireNonNull(realmId, "realmId");
      initBits &= ~INIT_BIT_REALM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CacheInvalidations.CacheInvalidationEvictReference#ref() ref} attribute.
     * @param ref The value for ref 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "ref", required = true)
    @CanIgnoreReturnValue 
    public final Builder ref(String ref) {
      this.ref = Objects.requireNonNull(ref, "ref");
      initBits &= ~INIT_BIT_REF;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCacheInvalidationEvictReference ImmutableCacheInvalidationEvictReference}.
     * @return An immutable instance of CacheInvalidationEvictReference
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCacheInvalidationEvictReference build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCacheInvalidationEvictReference(null, realmId, ref);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REALM_ID) != 0) attributes.add("realmId");
      if ((initBits & INIT_BIT_REF) != 0) attributes.add("ref");
      return "Cannot build CacheInvalidationEvictReference, some of required attributes are not set " + attributes;
    }
  }
}
