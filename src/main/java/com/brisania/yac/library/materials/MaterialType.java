/*
 * Gives each kind of item or block an amount, in the same unit as Material's VALUE_ constants,
 * plus a separate amount for gem-based materials and a dictionary entry. Constants are built in
 * declaration order, so each may derive its amounts only from constants declared above it; reading
 * Material.VALUE_Ingot first triggers Material's initialization and its event. Derived amounts are
 * fixed at construction, but types flagged as ore-ratio-dependent multiply by
 * Material.VALUE_OreRatio on each getAmount call. The static lookups map a name or dictionary
 * string to an amount, falling back when nothing matches.
 */
package com.brisania.yac.library.materials;

import com.brisania.yac.library.oredict.OreDict;

public enum MaterialType {

	/**
	 * Single-amount constructors copy amount into gemAmount, so INGOT and GEM each have one value.
	 */
	INGOT(OreDict.INGOTS, Material.VALUE_Ingot),
	GEM(OreDict.GEMS, Material.VALUE_Gem),
	/**
	 * Flagged types keep the base amount and apply the ratio when read: DENSE_ORE stores three
	 * ingots and, at ratio 2, getAmount returns six.
	 */
	ORE(OreDict.ORES, INGOT.getAmount(), GEM.getAmount(), true),
	/**
	 * Integer division truncates; with an ingot of 144 NUGGET is 16 and PILE is 16/9 = 1, losing
	 * the remainder.
	 */
	NUGGET(OreDict.NUGGETS, INGOT.getAmount()/9, GEM.getAmount()/9),
	DUST(OreDict.DUSTS, INGOT.getAmount(), GEM.getAmount()),
	BLOCK(OreDict.BLOCKS, INGOT.getAmount()*9, GEM.getAmount()*9),
	FRAGMENT(OreDict.FRAGMENTS, INGOT.getAmount()/4, GEM.getAmount()/4),
	SHARD(OreDict.SHARDS, INGOT.getAmount()/2, GEM.getAmount()/2),
	POOR_BLOCK(OreDict.POOR_BLOCKS, INGOT.getAmount(), GEM.getAmount()),
	PILE(OreDict.PILES, NUGGET.getAmount()/9, NUGGET.getAmount(true)/9),
	PLATE(OreDict.PLATES, INGOT.getAmount(), GEM.getAmount()),
	GEAR(OreDict.GEARS, INGOT.getAmount()*4, GEM.getAmount()*4),
	NETHER_ORE(OreDict.NETHER_ORES, INGOT.getAmount()*2, GEM.getAmount()*2, true),
	DENSE_ORE(OreDict.DENSE_ORES, INGOT.getAmount()*3, GEM.getAmount()*2, true),
	SUPER_ORE(OreDict.SUPER_ORES, INGOT.getAmount()*3, GEM.getAmount()*2, true),
	NUGGET_ORE(OreDict.NUGGET_ORES, NUGGET.getAmount(), NUGGET.getAmount(true), true),
	POOR_ORE(OreDict.POOR_ORES, NUGGET.getAmount()*3, NUGGET.getAmount(true)*3, true),
	GRAVEL_ORE(OreDict.GRAVEL_ORES, INGOT.getAmount(), GEM.getAmount(), true),
	SAND_ORE(OreDict.SAND_ORES, INGOT.getAmount(), GEM.getAmount(), true),
	TINY_DUST(OreDict.TINY_DUSTS, DUST.getAmount()/9, DUST.getAmount(true)/9),
	SMALL_DUST(OreDict.SMALL_DUSTS, DUST.getAmount()/4, DUST.getAmount(true)/4),
	COIN(OreDict.COINS, INGOT.getAmount()/3, GEM.getAmount()/3),
	PIECE(OreDict.PIECES, INGOT.getAmount()/4, GEM.getAmount()/4, true),
	CHUNK(OreDict.CHUNKS, INGOT.getAmount()*2, GEM.getAmount()*2),
	ROD(OreDict.RODS, INGOT.getAmount()/2, GEM.getAmount()/2),
	SEARED_BLOCK(OreDict.SEARED_BLOCKS, INGOT.getAmount()*2, GEM.getAmount()*2),
	SEARED_MATERIAL(OreDict.SEARED_MATERIALS, INGOT.getAmount()/2, GEM.getAmount()/2),
	BUCKET_CAST(OreDict.BUCKETS, INGOT.getAmount()*3, GEM.getAmount()*3),
	LARGE_BUCKET_CAST(OreDict.LARGE_BUCKETS, BUCKET_CAST.getAmount()*4, BUCKET_CAST.getAmount(true)*4),
	GIANT_BUCKET_CAST(OreDict.GIANT_BUCKETS, LARGE_BUCKET_CAST.getAmount()*4, LARGE_BUCKET_CAST.getAmount(true)*4),
	GLASS(OreDict.GLASSES, Material.VALUE_Glass),
	SLIME_BALL(OreDict.SLIME_BALLS, Material.VALUE_SlimeBall),
	NATURE_INGOT(OreDict.NATURE_INGOTS, INGOT.getAmount()/2),
	NATURE_GEM(OreDict.NATURE_GEMS, GEM.getAmount()/2),
	NATURE_NUGGET(OreDict.NATURE_NUGGETS, NATURE_INGOT.getAmount()/9, NATURE_GEM.getAmount()/9),
	NATURE_FRAGMENT(OreDict.NATURE_FRAGMENTS, NATURE_INGOT.getAmount()/4, NATURE_GEM.getAmount()/4),
	NATURE_SHARD(OreDict.NATURE_SHARDS, NATURE_INGOT.getAmount()/2, NATURE_GEM.getAmount()/2),
	NATURE_BLOCK(OreDict.NATURE_BLOCKS, NATURE_INGOT.getAmount()*9, NATURE_GEM.getAmount()*9),
	BRICK_BLOCK(OreDict.BRICK_BLOCKS, INGOT.getAmount()*4),
	/**
	 * Int-only constructors pass an empty dictionary name through OreDict.fromName.
	 */
	ENCHANTMENT(10),
	BUCKET(1000),
	LARGE_BUCKET(BUCKET.getAmount()*4),
	GIANT_BUCKET(LARGE_BUCKET.getAmount()*4),
	PRIMAL_SOURCE(OreDict.PRIMAL_SOURCES, NUGGET.getAmount()/2),
	FUEL(OreDict.FUELS, 50);

	private final int amount, gemAmount;
	private final OreDict oreDict;

	/**
	 * Fixed by the constructor; decides whether getAmount scales by the ore ratio.
	 */
	private boolean oreRatioDependent;

	MaterialType(int amount) {
		this("", amount, false);
	}

	MaterialType(int amount, int gemAmount) {
		this("", amount, gemAmount, false);
	}

	MaterialType(String oreDict, int amount, int gemAmount) {
		this(oreDict, amount, gemAmount, false);
	}

	MaterialType(OreDict oreDict, int amount, int gemAmount) {
		this(oreDict, amount, gemAmount, false);
	}

	MaterialType(String oreDict, int amount) {
		this(oreDict, amount, false);
	}

	MaterialType(OreDict oreDict, int amount) {
		this(oreDict, amount, false);
	}

	MaterialType(OreDict oreDict, int amount, boolean oreRatioDependent) {
		this(oreDict, amount, amount, oreRatioDependent);
	}

	MaterialType(String oreDict, int amount, boolean oreRatioDependent) {
		this(OreDict.fromName(oreDict), amount, amount, oreRatioDependent);
	}

	MaterialType(OreDict oreDict, int amount, int gemAmount, boolean oreRatioDependent) {
		this.amount = amount;
		this.gemAmount = gemAmount;
		this.oreDict = oreDict;
		this.oreRatioDependent = oreRatioDependent;
	}

	MaterialType(String oreDict, int amount, int gemAmount, boolean oreRatioDependent) {
		this(OreDict.fromName(oreDict), amount, gemAmount, oreRatioDependent);
	}

	/**
	 * Always uses the non-gem amount; casting to int truncates, so an amount of 5 at ratio 1.5
	 * gives 7.
	 */
	public int getAmount() {
		if (oreRatioDependent) {
			return (int)(amount * Material.VALUE_OreRatio);
		} else {
			return amount;
		}
	}

	/**
	 * Picks gemAmount or amount first, then applies the same ratio scaling and truncation as
	 * getAmount().
	 */
	public int getAmount(boolean isGem) {
		int realAmount = isGem ? gemAmount : amount;

		if (oreRatioDependent) {
			return (int)(realAmount * Material.VALUE_OreRatio);
		} else {
			return realAmount;
		}
	}

	public OreDict getOreDict() {
		return this.oreDict;
	}

	/**
	 * Matching ignores case because the name is upper-cased first; a null name throws
	 * NullPointerException from toUpperCase, and the catch does not handle it.
	 */
	public static int getByName(String name) {
		try {
			return MaterialType.valueOf(name.toUpperCase()).getAmount();
		} catch (IllegalArgumentException e) {
			// Unknown names fall back to the ingot amount
			return INGOT.getAmount();
		}
	}


	/**
	 * Scans in declaration order and returns the first type whose dictionary string matches
	 * exactly, using its non-gem amount; defaultType must be non-null when nothing matches.
	 */
	public static int getByOreDict(String oreDict, MaterialType defaultType) {
		for (MaterialType type: MaterialType.values()) {
			if (type.oreDict.getOreDict().equals(oreDict)) {
				return type.getAmount();
			}
		}

		return defaultType.getAmount();
	}
}
