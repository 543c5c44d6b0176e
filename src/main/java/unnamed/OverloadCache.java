package unnamed;

import freemarker.ext.beans.BeansWrapper;
import freemarker.ext.beans._MethodUtil;
import freemarker.template.utility.ClassUtil;
import freemarker.template.utility.NullArgumentException;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the registered overloads and, per parameter count, their common parameter types and
 * per-parameter type flags. It also caches call plans keyed by argument types.
 */
public abstract class OverloadCache {

	public static final int[] EMPTY_FLAGS = new int[0];

	public static final int[][] DEFAULT_FLAGS_TABLE = new int[1][];
	
	static {
		// The shared one-row table with EMPTY_FLAGS in row 0. updateSrcTypeFlags compares by
		// identity and never writes into this table or into EMPTY_FLAGS.
		DEFAULT_FLAGS_TABLE[0] = EMPTY_FLAGS;
	}
	
	public final boolean lenientMatching;

	/**
	 * Writes happen only under synchronized (cache) in getMethodPlan, so a concurrency level of 1
	 * is enough.
	 */
	public final ConcurrentHashMap cache = new ConcurrentHashMap(6, 0.75f, 1);
	
	public final LinkedList methods = new LinkedList();

	public Class[][] paramClassTypes;

	public int[][] paramTypeFlags;

	public OverloadCache(boolean lenientMatching) {
		this.lenientMatching = lenientMatching;
	}

	/**
	 * Returns the most specific type that both classes can be assigned to, or Object when there is
	 * none or the choice is ambiguous. In lenient mode, int and Long give Number, while int and
	 * String give Object.
	 */
	public final Class getCommonSupertype(Class c1, Class c2) {
		if (c1 == c2)
			return c1;
		
		if(lenientMatching) {
			boolean c1IsPrim = c1.isPrimitive();
			if (c1IsPrim) {
				c1 = ClassUtil.primitiveClassToBoxingClass(c1);
			}
			boolean c2IsPrim = c2.isPrimitive();
			if (c2IsPrim) {
				c2 = ClassUtil.primitiveClassToBoxingClass(c2);
			}
			if (c1 == c2) return c1;
	
			if (
					Number.class.isAssignableFrom(c1) && Number.class.isAssignableFrom(c2)) {
				return Number.class;
			} else if (c1IsPrim || c2IsPrim) {
				return Object.class;
			}
		} else {
			if(c2.isPrimitive()) {
				if (c2 == Byte.TYPE) {
					c2 = Byte.class;
				} else if (c2 == Short.TYPE) {
					c2 = Short.class;
				} else if (c2 == Character.TYPE) {
					c2 = Character.class;
				} else if (c2 == Integer.TYPE) {
					c2 = Integer.class;
				} else if (c2 == Float.TYPE) {
					c2 = Float.class;
				} else if (c2 == Long.TYPE) {
					c2 = Long.class;
				} else if (c2 == Double.TYPE) {
					c2 = Double.class;
				}
			}
		}

		Set c = _MethodUtil.getAssignables(c1, c2);
		// Keeps only the types that appear in both directions' assignable sets.
		c.retainAll(_MethodUtil.getAssignables(c2, c1));
		if (c.isEmpty()) {
			return Object.class;
		} else {
			// Remove supertypes that have more common supertype with the rest:
			ArrayList mcl = new ArrayList();
			// Keeps only the most specific candidates. A candidate is skipped when a kept one is
			// at least as specific, and kept ones that it beats are removed.
			classitr: for (Class ec : (Set<Class>) c) {
				Iterator mclit = mcl.iterator();
				while (mclit.hasNext()) {
					Class mc = (Class) mclit.next();
					if (_MethodUtil.isMoreOrSameSpecificParameterType(mc, ec, false, 0) != 0) {
						// A better common supertype is already in - let's skip
						// the worse common supertype.
						continue classitr;
					} else if (_MethodUtil.isMoreOrSameSpecificParameterType(ec, mc, false, 0) != 0) {
						// ec is a better common supertype than an existing mc.
						mclit.remove();
					}
				}
				mcl.add(ec);
			}

			// Several unrelated minimal types remain. Strict matching gives up with Object here.
			if (mcl.size() > 1) {
				if (!lenientMatching) {
					return Object.class;
				}
				// As Java has only single inheritance for classes, we only
				// accept a class as the common supertype of two other classes
				// if there's only one favorable such class. It's because
				// possible ambiguities.
				Iterator iter = mcl.iterator();
				while (iter.hasNext()) {
					Class clazz = (Class) iter.next();
					if (!clazz.isInterface()) {
						if (clazz != Object.class) {
							// There's only one non-interface in mc; return it
							return clazz;
						} else {
							// All types seem to be interfaces; remove
							// Object.class so if there's left only one, we'll
							// return it, as you can undestand an interface typed
							// object as it implements Object any way.
							iter.remove();
						}
					}
				}
				
				// As Cloneable, Serializable and Comparable is very commonly
				// implemented, but carry essentially no functionality, we drop
				// them too if there are more classes left.
				mcl.remove(Cloneable.class);
				// The marker interfaces are dropped one at a time, and only while more than one
				// candidate remains.
				if (mcl.size() > 1) {
					mcl.remove(Serializable.class);
					if (mcl.size() > 1) {
						mcl.remove(Comparable.class);
						if (mcl.size() > 1) {
							// Still more than one common supertype, then let's just say
							// Object. We could cover all uncommon, interface-only
							// interfaces here, but that would boggle the
							// purpose...
							return Object.class;
						}
					}
				}
			}
			// Only one class left in mc
			return (Class) mcl.get(0);
		}
	}
	
	/**
	 * Returns the flags stored by {@link #updateSrcTypeFlags(int, int[])}
	 * for the given parameter count, or null if there are none.
	 * @param overloadsLength parameter count
	 */
	public final int[] getSrcTypeFlags(int overloadsLength) {
		// Returns null when no table exists yet or when the count lies beyond the table.
		return paramTypeFlags != null
				? overloadsLength < paramTypeFlags.length
						? paramTypeFlags[overloadsLength]
						: null
				: null;
	}

	/**
	 * Rows are indexed by parameter count, and row n has n entries or is EMPTY_FLAGS. A shorter
	 * input repeats its last element, so {a,b} for count 4 becomes {a,b,b,b}.
	 */
	public final void updateSrcTypeFlags(int overloadsLength, int[] flagsByParamIdx) {
		NullArgumentException.check("srcTypesFlagsByParamIdx", flagsByParamIdx);

		if (overloadsLength == 0) {
			if (paramTypeFlags == null) {
				// The shared table is used while nothing else is stored, and a private table is
				// never replaced by it.
				paramTypeFlags = DEFAULT_FLAGS_TABLE;
			} else if (paramTypeFlags != DEFAULT_FLAGS_TABLE) {
				paramTypeFlags[0] = EMPTY_FLAGS;
			}
		} else {
			if (paramTypeFlags == null) {
				paramTypeFlags = new int[overloadsLength + 1][];
			} else if (paramTypeFlags.length <= overloadsLength) {
				// Grows the table to count + 1 rows and keeps the earlier rows.
				int[][] newSrcTypesFlagsCaches = new int[overloadsLength + 1][];
				System.arraycopy(paramTypeFlags, 0 , newSrcTypesFlagsCaches, 0, paramTypeFlags.length);
				paramTypeFlags = newSrcTypesFlagsCaches;
			}
			int[] existingTypesBitmap = paramTypeFlags[overloadsLength];
			if (existingTypesBitmap == null) {
				int[] newTypesBitmap;
				if (flagsByParamIdx != EMPTY_FLAGS) {
					final int newFlagsLen = flagsByParamIdx.length;
					newTypesBitmap = new int[overloadsLength];
					for (int srcIdx = 0; srcIdx < overloadsLength; srcIdx++) {
						newTypesBitmap[srcIdx] = flagsByParamIdx[srcIdx < newFlagsLen
								? srcIdx : newFlagsLen - 1];
					}
				} else {
					newTypesBitmap = EMPTY_FLAGS;
				}
				paramTypeFlags[overloadsLength] = newTypesBitmap;
			} else {
				// The same array is already stored, so there is nothing to merge.
				if (flagsByParamIdx == existingTypesBitmap) {
					return;
				}
				// Allocates a private row before merging, so the shared EMPTY_FLAGS is never
				// written to.
				if (existingTypesBitmap == EMPTY_FLAGS && overloadsLength > 0) {
					paramTypeFlags[overloadsLength] = (int[]) (existingTypesBitmap = new int[overloadsLength]);
				}
				for(int overloadIdx = 0; overloadIdx < overloadsLength; overloadIdx++) {
					// EMPTY_FLAGS as the new input counts as 0 for every parameter.
					final int newFlags = flagsByParamIdx != EMPTY_FLAGS 
							? flagsByParamIdx[overloadIdx < flagsByParamIdx.length
									?overloadIdx  : flagsByParamIdx.length - 1]
							: 0;
					final int existingFlags = existingTypesBitmap[overloadIdx];
					if (existingFlags != newFlags) {
						// Flags from all overloads accumulate by OR. For example, int 0x810 merged
						// with long 0x820 gives 0x830, which hits 0x7fc, so bit 0 is added to give
						// 0x831.
						int mergedFlags = existingFlags | newFlags;
						// Differing numerical types: mark the parameter for number conversion
						if ((mergedFlags & 0x7fc) != 0) {
							mergedFlags |= 1;
						}
						existingTypesBitmap[overloadIdx] = mergedFlags;
					} // if flags have to be updated
				} // for each parameter index
			} // if we have cached array for this parameter count
		}
	}

	/**
	 * Arguments beyond the declared types reuse the last type and its flags.
	 */
	public final void convertNumberArgs(Object[] args, Class[] types, int[] typeFlags) {
		int numTypes = types.length;
		int numArgs = args.length;
		for (int i = 0; i < numArgs; i++) {
			int targetTypesIdx = i < numTypes ? i : numTypes - 1;
			// Bit 0 marks parameters whose number arguments need conversion
			if ((typeFlags[targetTypesIdx] & 1) != 0) {
				Object arg = args[i];
				if (arg instanceof Number) {
					Number converted = BeansWrapper.Ooooooo((Number) arg, types[targetTypesIdx], lenientMatching);
					// A null result leaves the original argument in place.
					if (converted != null) args[i] = converted;
				}
			}
		}
	}

	/**
	 * Returns the parameter types of the given member.
	 */
	public abstract Class[] getParamClasses(ClassInfoSource mns);

	/**
	 * Adds a new constructor or method to the list of those to use.
	 */
	public final void registerMethod(ExecutableMember mn) {
		// Every overload is listed here, even when its flags end up empty.
		methods.add(mn);
		
		Class[] paramTypes = getParamClasses(mn);
		final int paramCount = paramTypes.length;
		if (paramClassTypes == null) {
			paramClassTypes = new Class[paramCount + 1][];
			// Stores a clone because this row is later widened in place and must not alter the
			// member's own array.
			paramClassTypes[paramCount] = (Class[]) paramTypes.clone();
		} else if (paramClassTypes.length <= paramCount) {
			Class[][] newSrcTypes = new Class[paramCount + 1][];
			System.arraycopy(paramClassTypes, 0, newSrcTypes, 0, paramClassTypes.length);
			paramClassTypes = newSrcTypes;
			paramClassTypes[paramCount] = (Class[]) paramTypes.clone();
		} else {
			// Make all cached srcTypes table less specific based on the
			// argument types of the newly registered method.
			Class[] cachedTypes = paramClassTypes[paramCount];
			if (cachedTypes == null) {
				paramClassTypes[paramCount] = (Class[]) paramTypes.clone();
			} else {
				// Widens each position to the common supertype of the overloads seen so far with
				// this count.
				for (int lastSrcIdx = 0; lastSrcIdx < paramTypes.length; lastSrcIdx++) {
					cachedTypes[lastSrcIdx] = getCommonSupertype(cachedTypes[lastSrcIdx], paramTypes[lastSrcIdx]);
				}
			}
		}

		int[] typesBitmap;
		// Type flags are computed only for lenient matching. Strict matching passes EMPTY_FLAGS.
		if (lenientMatching) {
			typesBitmap = EMPTY_FLAGS;
			for (int i = 0; i < paramCount; i++) {
				Class c = paramTypes[i];
				int flags;
				if (c == Object.class) {
					flags = 0x7F800;
				} else if (c == String.class) {
					flags = 0x2000;
				} else if (c.isPrimitive()) {
					if(c == Integer.TYPE) {
						flags = 0x810;
					} else if (c == Long.TYPE) {
						flags = 0x820;
					} else if (c == Double.TYPE) {
						flags = 0x880;
					} else if (c == Float.TYPE) {
						flags = 0x840;
					} else if (c == Byte.TYPE) {
						flags = 0x804;
					} else if (c == Short.TYPE) {
						flags = 0x808;
					} else if (c == Character.TYPE) {
						flags = 0x80000;
					} else if (c == Boolean.TYPE) {
						flags = 0x4000;
					} else {
						flags = 0;
					}
				} else {
					if (Number.class.isAssignableFrom(c)) { // Not a primitive type
						if (c == Integer.class) {
							flags = 0x810;
						} else if (c == Long.class) {
							flags = 0x820;
						} else if (c == Double.class) {
							flags = 0x880;
						} else if (c == Float.class) {
							flags = 0x840;
						} else if (c == Byte.class) {
							flags = 0x804;
						} else if (c == Short.class) {
							flags = 0x808;
						} else if (BigDecimal.class.isAssignableFrom(c)) {
							flags = 0xA00;
						} else if (BigInteger.class.isAssignableFrom(c)) {
							flags = 0x900;
						} else {
							flags = 0xC00;
						}
					} else {
						if (c.isArray()) { // Not a primitive type
							flags = 0x40000;
						} else {
							flags = c.isAssignableFrom(String.class) ? 0x2000 : 0;
							if (c.isAssignableFrom(Date.class)) flags |= 0x1000;
							if (c.isAssignableFrom(Boolean.class)) flags |= 0x4000;
							if (c.isAssignableFrom(Map.class)) flags |= 0x8000;
							if (c.isAssignableFrom(List.class)) flags |= 0x10000;
							if (c.isAssignableFrom(Set.class)) flags |= 0x20000;
							if (c == Character.class) flags |= 0x80000;
						}
					}
				}
				// Parameters without flags stay 0. The array is allocated only once some parameter
				// has flags, so an all-zero result is passed as EMPTY_FLAGS.
				if (flags == 0) continue;
				if (typesBitmap == EMPTY_FLAGS) {
					typesBitmap = new int[paramCount];
				}
				typesBitmap[i] = flags;
			}
			updateSrcTypeFlags(paramCount, typesBitmap);
		} else {
			typesBitmap = EMPTY_FLAGS;
		}

		// Lenient mode applies this overload's own types, and strict mode applies the widened row
		// for this count.
		Class[] effSrc = lenientMatching ? paramTypes : paramClassTypes[paramCount];
		applyArgTypes(effSrc, typesBitmap);
	}
	
	public abstract void applyArgTypes(Class[] argTypes, final int[] argTypeFlags);
	
	public final MethodCallPlan getMethodPlan(Object[] args, boolean forConstructors) {
		ArgTypesKey argTypesKey = new ArgTypesKey(args, lenientMatching);
		MethodCallPlan plan = (MethodCallPlan) cache.get(argTypesKey);
		if (plan == null) {
			// The key is re-checked under the lock so that each key gets at most one plan. Reads
			// without a miss take no lock.
			synchronized (cache) {
				plan = (MethodCallPlan) cache.get(argTypesKey);
				if (plan == null) {
					plan = argTypesKey.createPlan(methods, forConstructors);
					cache.put(argTypesKey, plan);
				}
			}
		}
		return plan;
	}
}
