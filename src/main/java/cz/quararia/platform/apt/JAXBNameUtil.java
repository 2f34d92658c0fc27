package cz.quararia.platform.apt;

/**
 * Util class which is able to infer JAXB name for given class name.
 * 
 */
public final class JAXBNameUtil {
	
	private JAXBNameUtil(){
		//do nothing, do not use the constructor
	}
	
	/**
	 * Examples: "a.HTTPServer" gives "httpServer", "a.URL" gives "url", "a.My_type" gives
	 * "myType", and "a.FooException" stays "FooException".
	 */
	public static String getJAXBName(String aClassName){
		
		int sepIdx = aClassName.lastIndexOf(".");
		String simpleName = aClassName.substring(sepIdx+1);
		
		if(simpleName.endsWith("Exception"))// no need to transform Exceptions
			return simpleName;
		
		char[] simpleNameChars = simpleName.toCharArray();
		StringBuilder jaxbName = new StringBuilder();
		
		for(int i=0;i<simpleNameChars.length;i++){
			char ch = simpleNameChars[i];
			// Lowers a leading capital and each capital followed by another capital. At the first
			// non-matching character, the rest is copied unchanged.
			if(Character.isUpperCase(ch) && (i == 0 || (((i+1)<simpleNameChars.length) && Character.isUpperCase(simpleNameChars[i+1])))){//uppper case -> toLower
				jaxbName.append(Character.toLowerCase(ch));
			}else{
				if(Character.isUpperCase(ch) && (i+1) == simpleNameChars.length ){
					jaxbName.append(Character.toLowerCase(ch));
				}else{
					jaxbName.append(simpleName.substring(i));
					break;
				}
			}
		}

		String name = jaxbName.toString();
		// Each pass removes at least one underscore, so the loop ends. A trailing "_" is simply
		// dropped.
		while(name.contains("_")){//resolve _ as camel case name
			int idx = name.indexOf('_');
			String oldSeq = "_", newSeq = "";
			if((idx+1) < name.length()){
				char ch = name.charAt(idx+1);
				oldSeq += ch;
				newSeq += Character.toUpperCase(ch); 
			}
			name = name.replace(oldSeq, newSeq);
		}
		
		return name;
	}
}
