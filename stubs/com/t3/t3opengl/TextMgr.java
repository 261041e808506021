// Stand-in for the t3 engine (outside code): the text manager (nothing of it is used).
package com.t3.t3opengl;

public class TextMgr
{
}
