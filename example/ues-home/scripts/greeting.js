// Greets the caller: the parameter "name" comes from Script.invoke(parameters).
'Hello, ' + name + '!'
