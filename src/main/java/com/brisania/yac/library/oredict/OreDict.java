package com.brisania.yac.library.oredict;

/**
 * The place for OreDict types*/

public enum OreDict{
	//Stones
	STONES("stone", DictType.BLOCK),
	//Logs
	LOGS("log", DictType.BLOCK),
	//Planks
	PLANKS("plank", DictType.BLOCK),
	//Crops
	CROPS("crop", DictType.BLOCK),
	//Tree Stuff
	TREE_STUFF("tree", DictType.BLOCK),
	//Sticks
	STICKS("stick", DictType.ITEM),
	//Vines
	VINES("vine", DictType.BLOCK),
	//Nature Ingot
	NATURE_INGOTS("natureIngot", DictType.ITEM, true),
	//Nature Nugget
	NATURE_NUGGETS("natureNugget", DictType.ITEM, true),
	//Nature Fragment
	NATURE_FRAGMENTS("natureFragment", DictType.ITEM, true),
	//Nature Shard
	NATURE_SHARDS("natureShard", DictType.ITEM, true),
	//Nature Gem
	NATURE_GEMS("natureGem", DictType.ITEM, true),
	//Nature Block
	NATURE_BLOCKS("natureBlock", DictType.BLOCK, true),
	//Ores
	ORES("ore", DictType.BLOCK, true),
	//Ingots
	INGOTS("ingot", DictType.ITEM, true),
	//Nuggets
	NUGGETS("nugget", DictType.ITEM, true),
	//Gems
	GEMS("gem", DictType.ITEM, true),
	//Dusts
	DUSTS("dust", DictType.ITEM, true),
	//Blocks
	BLOCKS("block", DictType.BLOCK, true),
	//Fragment
	FRAGMENTS("fragment", DictType.ITEM, true),
	//Shard
	SHARDS("shard", DictType.ITEM, true),
	//Poor Blocks
	POOR_BLOCKS("blockPoor", DictType.BLOCK, true),
	//Piles
	PILES("pile", DictType.ITEM, true),
	//Plates
	PLATES("plate", DictType.ITEM, true),
	//Gears
	GEARS("gear", DictType.ITEM, true),
	//Nether Ore
	NETHER_ORES("netherOre", DictType.BLOCK, true),
	//Dense Ore
	DENSE_ORES("denseOre", DictType.BLOCK, true),
	//Super Ore
	SUPER_ORES("superOre", DictType.BLOCK, true),
	//Nugget Ore
	NUGGET_ORES("nuggetOre", DictType.BLOCK, true),
	//Poor Ore
	POOR_ORES("poorOre", DictType.BLOCK, true),
	//Gravel Ore
	GRAVEL_ORES("gravelOre", DictType.BLOCK, true),
	//Sand Ore
	SAND_ORES("sandOre", DictType.BLOCK, true),
	//Tiny Dust
	TINY_DUSTS("dustTiny", DictType.ITEM, true),
	//Small Dust
	SMALL_DUSTS("dustSmall", DictType.ITEM, true),
	//Coin
	COINS("coin", DictType.ITEM, true),
	//Piece
	PIECES("piece", DictType.ITEM, true),
	//Chunk
	CHUNKS("chunk", DictType.ITEM, true),
	//Rod
	RODS("rod", DictType.ITEM, true),
	//Seared Block
	SEARED_BLOCKS("blockSeared", DictType.BLOCK),
	//Seared Material
	SEARED_MATERIALS("materialSeared", DictType.ITEM),
	//Buckets
	BUCKETS("bucket", DictType.ITEM),
	//Large Buckets
	LARGE_BUCKETS("bucketLarge", DictType.ITEM),
	//Giant Buckets
	GIANT_BUCKETS("bucketGiant", DictType.ITEM),
	//Books
	BOOKS("book", DictType.ITEM),
	//Enchanted Book
	ENCHANT_BOOK("bookEnchanted", DictType.ITEM),
	//Glasses
	GLASSES("glass", DictType.BLOCK),
	//Glass Blocks
	GLASS_BLOCKS("blockGlass", DictType.BLOCK),
	//Glass Panes
	GLASS_PANES("paneGlass", DictType.BLOCK),
	//Panes
	PANES("pane", DictType.BLOCK),
	//Slime Ball
	SLIME_BALLS("slimeball", DictType.ITEM),
	//Slime Block
	SLIME_BLOCKS("blockSlime", DictType.BLOCK),
	//Slimy Metal
	SLIME_METALS("slimyMetal", DictType.BLOCK),
	//Slimy Liquid
	SLIME_LIQUIDS("slimyLiquid", DictType.BLOCK),
	//Brick Blocks
	BRICK_BLOCKS("blockBrick", DictType.BLOCK),
	//Primal Sources
	PRIMAL_SOURCES("primal", DictType.BOTH),

	FUELS("fuel", DictType.BOTH),
	//JUST SOME VANILLA OPTIONS AND OTHERS
	//Slabs
	SLABS("slab", DictType.BLOCK),
	//Stairs
	STAIRS("stair", DictType.BLOCK),
	//Records
	RECORDS("record", DictType.ITEM),
	//Chests
	CHESTS("chest", DictType.BLOCK),
	NONE
	;
	
	private String dictName;
	private DictType type;
	private boolean hasEquivalence;
	
	private OreDict(){
		this("", DictType.NONE);
	}

	private OreDict(String dictName, DictType type){
		this(dictName, type, false);
	}

	private OreDict(String dictName, DictType type, boolean hasEquivalence){
		this.dictName = dictName;
		this.type = type;
		this.hasEquivalence = hasEquivalence;
	}

	public String getOreDict(){
		return dictName;
	}
	
	public boolean hasEquivalence(){
		return hasEquivalence;
	}
	
	public String ofMaterial(String material){
		return dictName + material;
	}

	public String unlocalized(String name){
		return dictName + "." + name;
	}
	
	public String unprefixed(String unlocalized){
		return unlocalized.replaceFirst(dictName + ".", "");
	}
	
	public boolean isType(DictType type){
		return DictType.isEqual(type, this.type);
	}
	
	public static OreDict fromName(String dictName){
		OreDict found = NONE;
		
		for(OreDict value : values()){
			if(dictName.startsWith(value.getOreDict()) && value.getOreDict().length() > found.getOreDict().length()){
				found = value;
			}
		}
		
		return found;
	}
	
	public static enum DictType{
		NONE,
		ITEM,
		BLOCK,
		BOTH;
		
		public static boolean isEqual(DictType type, DictType toCheck){
			if(type == toCheck)
				return true;
			
			if(type == ITEM || type == BLOCK){
				if(toCheck == BOTH){
					return true;
				}
			}
			
			return false;
		}
	}
}
