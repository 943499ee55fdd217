package raldadex.wordgamespro; public class wordprefixes { }
