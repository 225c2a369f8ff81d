package org.apache.polaris.persistence.nosql.api.ref;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.polaris.persistence.nosql.api.obj.ObjRef;
import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Reference}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableReference.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "Reference", generator = "Immutables")
public final class ImmutableReference implements Reference {
  private final String name;
  private final ObjRef pointer;
  private final long createdAtMicros;
  private final long[] previousPointers;
  private transient int hashCode;

  private ImmutableReference(String name, ObjRef pointer, long createdAtMicros, long[] previousPointers) {
    this.name = name;
    this.pointer = pointer;
    this.createdAtMicros = createdAtMicros;
    this.previousPointers = previousPointers;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code pointer} attribute
   */
  @JsonProperty
  @Override
  public Optional<ObjRef> pointer() {
    return Optional.ofNullable(pointer);
  }

  /**
   * @return The value of the {@code createdAtMicros} attribute
   */
  @JsonProperty(required = true)
  @Override
  public long createdAtMicros() {
    return createdAtMicros;
  }

  /**
   * @return A cloned {@code previousPointers} array
   */
  @JsonProperty(required = true)
  @Override
  public long[] previousPointers() {
    return previousPointers.clone();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Reference#name() name} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReference withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new ImmutableReference(newValue, this.pointer, this.createdAtMicros, this.previousPointers);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link Reference#pointer() pointer} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for pointer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableReference withPointer(ObjRef value) {
    ObjRef newValue = Objects.requireNonNull(value, "pointer");
    if (this.pointer == newValue) return this;
    return new ImmutableReference(this.name, newValue, this.createdAtMicros, this.previousPointers);
  }

  /**
   * Copy the current immutable object with an optional value for the {@link Reference#pointer() pointer} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for pointer
   * @return A modified copy of {@code this} object
   */
  public final ImmutableReference withPointer(Optional<? extends ObjRef> optional) {
    ObjRef value = optional.orElse(null);
    if (this.pointer == value) return this;
    return new ImmutableReference(this.name, value, this.createdAtMicros, this.previousPointers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Reference#createdAtMicros() createdAtMicros} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdAtMicros
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReference withCreatedAtMicros(long value) {
    if (this.createdAtMicros == value) return this;
    return new ImmutableReference(this.name, this.pointer, value, this.previousPointers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Reference#previousPointers() previousPointers}.
   * The array is cloned before it is assigned as an attribute value.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableReference withPreviousPointers(long... elements) {
    long[] newValue = elements.clone();
    return new ImmutableReference(this.name, this.pointer, this.createdAtMicros, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReference} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReference
        && equalsByValue((ImmutableReference) another);
  }

  private boolean equalsByValue(ImmutableReference another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return name.equals(another.name)
        && Objects.equals(pointer, another.pointer)
        && createdAtMicros == another.createdAtMicros
        && Arrays.equals(previousPointers, another.previousPointers);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code pointer}, {@code createdAtMicros}, {@code previousPointers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = hashCode;
    if (h == 0) {
      h = 5381;
      h += (h << 5) + name.hashCode();
      h += (h << 5) + Objects.hashCode(pointer);
      h += (h << 5) + Longs.hashCode(createdAtMicros);
      h += (h << 5) + Arrays.hashCode(previousPointers);
      hashCode = h;
    }
    return h;
  }

  /**
   * Prints the immutable value {@code Reference} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Reference")
        .omitNullValues()
        .add("name", name)
        .add("pointer", pointer)
        .add("createdAtMicros", createdAtMicros)
        .add("previousPointers", Arrays.toString(previousPointers))
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "Reference", generator = "Immutables")
  static final class Json implements Reference {
    @JsonIgnore String _name;
    @JsonIgnore Optional<ObjRef> _pointer = Optional.empty();
    @JsonIgnore long _createdAtMicros;
    @JsonIgnore boolean createdAtMicrosIsSet;
    @JsonIgnore long[] _previousPointers;

    @JsonProperty(required = true)
    public void setName(String name) {
      this._name = name;
    }

    @JsonProperty
    public void setPointer(Optional<ObjRef> pointer) {
      this._pointer = pointer;
    }

    @JsonProperty(required = true)
    public void setCreatedAtMicros(long createdAtMicros) {
      this._createdAtMicros = createdAtMicros;
      this.createdAtMicrosIsSet = true;
    }

    @JsonProperty(required = true)
    public void setPreviousPointers(long[] previousPointers) {
      this._previousPointers = previousPointers;
    }

    @Override
    public String name() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<ObjRef> pointer() { throw new UnsupportedOperationException(); }

    @Override
    public long createdAtMicros() { throw new UnsupportedOperationException(); }

    @Override
    public long[] previousPointers() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableReference fromJson(Json json) {
    Builder builder = ImmutableReference.builder();
    if (json._name != null) {
      builder.name(json._name);
    }
    if (json._pointer != null) {
      builder.pointer(json._pointer);
    }
    if (json.createdAtMicrosIsSet) {
      builder.createdAtMicros(json._createdAtMicros);
    }
    if (json._previousPointers != null) {
      builder.previousPointers(json._previousPointers);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link Reference} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Reference instance
   */
  public static ImmutableReference copyOf(Reference instance) {
    if (instance instanceof ImmutableReference) {
      return (ImmutableReference) instance;
    }
    return ImmutableReference.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReference ImmutableReference}.
   * <pre>
   * ImmutableReference.builder()
   *    .name(String) // required {@link Reference#name() name}
   *    .pointer(org.apache.polaris.persistence.nosql.api.obj.ObjRef) // optional {@link Reference#pointer() pointer}
   *    .createdAtMicros(long) // required {@link Reference#createdAtMicros() createdAtMicros}
   *    .previousPointers(long[]) // required {@link Reference#previousPointers() previousPointers}
   *    .build();
   * </pre>
   * @return A new ImmutableReference builder
   */
  public static ImmutableReference.Builder builder() {
    return new ImmutableReference.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReference ImmutableReference}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Reference", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_CREATED_AT_MICROS = 0x2L;
    private static final long INIT_BIT_PREVIOUS_POINTERS = 0x4L;
    private long initBits = 0x7L;

    private String name;
    private ObjRef pointer;
    private long createdAtMicros;
    private long[] previousPointers;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Reference} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(Reference instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.name());
      Optional<ObjRef> pointerOptional = instance.pointer();
      if (pointerOptional.isPresent()) {
        pointer(pointerOptional);
      }
      createdAtMicros(instance.createdAtMicros());
      previousPointers(instance.previousPointers());
      return this;
    }

    /**
     * Initializes the value for the {@link Reference#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the optional value {@link Reference#pointer() pointer} to pointer.
     * @param pointer The value for pointer
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder pointer(ObjRef pointer) {
      this.pointer = Objects.requireNonNull(pointer, "pointer");
      return this;
    }

    /**
     * Initializes the optional value {@link Reference#pointer() pointer} to pointer.
     * @param pointer The value for pointer
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder pointer(Optional<? extends ObjRef> pointer) {
      this.pointer = pointer.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link Reference#createdAtMicros() createdAtMicros} attribute.
     * @param createdAtMicros The value for createdAtMicros 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue 
    public final Builder createdAtMicros(long createdAtMicros) {
      this.createdAtMicros = createdAtMicros;
      initBits &= ~INIT_BIT_CREATED_AT_MICROS;
      return this;
    }

    /**
     * Initializes the value for the {@link Reference#previousPointers() previousPointers} attribute.
     * @param previousPointers The elements for previousPointers
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue 
    public final Builder previousPointers(long... previousPointers) {
      this.previousPointers = previousPointers.clone();
      initBits &= ~INIT_BIT_PREVIOUS_POINTERS;
      return this;
    }

    /**
     * Erases any previously set values on this builder.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public Builder clear() {
      initBits = 0x7L;
      name = null;
      pointer = null;
      createdAtMicros = 0L;
      previousPointers = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReference ImmutableReference}.
     * @return An immutable instance of Reference
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableReference build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReference(name, pointer, createdAtMicros, previousPointers);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_CREATED_AT_MICROS) != 0) attributes.add("createdAtMicros");
      if ((initBits & INIT_BIT_PREVIOUS_POINTERS) != 0) attributes.add("previousPointers");
      return "Cannot build Reference, some of required attributes are not set " + attributes;
    }
  }
}
